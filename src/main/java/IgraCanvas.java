import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas klasa nije spremna za rad nego nakon preuzimanja sprajtova
 */
public class IgraCanvas extends Canvas implements Runnable {

    private int bojaBrisi = 0xffffff;
    private int bojaPisi = 0xff;
    private OSprite pozadina;
    private Image cvrcakSlika;
    private OSprite cvrcak;
    private Milijunas mil;
    private int speed;
    private int speedx;
    private int speedy;
    private int pozX = 0;
    private OWorld world;

    IgraCanvas(Milijunas mil){
        //konstruktor objekta
        this.mil = mil;
        // Loads 4 frames of 98x36 from /sf0.png to /sf3.png.
        cvrcak = new OSprite("/sf", 4, 98, 36);
        speed = 10;
        speedx = 2;
        speedy = 2;
        pozadina = new OSprite("/poz",1,600,80);
        // OWorld gets the same cvrcak object, so the X changes it makes show up in this canvas.
        world = new OWorld("/poz",600,80,this.getWidth(),50,cvrcak,10); //50 je max pozicija do koje se ide po X
    }

    /**
     * Each direction advances the animation frame and sets speed on one axis only, zeroing the
     * other. Other keys keep the current speeds.
     */
    protected void keyPressed(int k)
    {
        //override klasa iz javax.microedition.lcdui.Canvas
        //koristi system keycodes i game actions
        switch (getGameAction(k))
        {
            case UP:
                cvrcak.nextFrame();
                speedy = -speed;
                speedx = 0;
                break;
            case DOWN:
                cvrcak.nextFrame();
                speedy = speed;
                speedx = 0;
                break;
            case LEFT:
                cvrcak.nextFrame();
                speedy = 0;
                speedx = -speed;
                break;
            case RIGHT:
                cvrcak.nextFrame();
                speedy = 0;
                speedx = speed;
                break;
        }
        repaint();
    }

    public void keyRepeated(int k)
    {
        keyPressed(k);
        repaint();
    }
   
    public void paint(Graphics graphics){
        // ispis grafike
        //Očisti ekran bez pozivanja metode
        graphics.setColor(bojaBrisi);
        graphics.fillRect(0,0,this.getWidth(),this.getHeight());

        //Boja za pisanje
         graphics.setColor(bojaPisi);

        // Y changes on every paint, so the sprite keeps moving with each repaint until a key
        // changes direction.
        cvrcak.setY(cvrcak.getY()+speedy);

        // The world draws the background first and the sprite over it.
        world.paint(graphics, speedx);
     }

    public void run() {
    }
}
