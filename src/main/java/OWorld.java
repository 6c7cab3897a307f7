/*
 * Scrolls a one-frame background left once a person sprite reaches a set x position, then draws
 * the background and the person.
 */
import javax.microedition.lcdui.Graphics;

 class OWorld{

    private OSprite worldImage;
    private int screenWidth;
    private int maxPos;
    private OSprite person;
    private int pozX = 0;

    OWorld(String worldImagePath, int worldWidth, int worldHeight, int screenWidth, int personMaxPosition, OSprite personSprite, int parallelSpeed){
        worldImage = new OSprite(worldImagePath, 1, worldWidth, worldHeight);
        this.screenWidth=screenWidth;
        this.maxPos=personMaxPosition;
        person=personSprite;
    }

    public void setPerson(OSprite osp){
       person = osp;
    }

    public void paint(Graphics g, int personSpeedx){
        int speedx = personSpeedx;

        // Kad osoba dode do maksimalne pozicije, pomice se pozadina
        if(person.getX()>=maxPos){
            // Scrolling stops at -(world width - screen width), so a 600-wide world on a 240-wide
            // screen stops at -360.
            if (pozX>-(worldImage.getWidth()-screenWidth)){
                pozX = pozX - speedx;
                if (pozX < 0){
                    // While the background scrolls, the person stays put. Moving left at pozX 0
                    // makes pozX 10, which is not below 0, so the person moves left by 10.
                    speedx =0;
                }
           }
        }

        if (pozX >=0) pozX=0;
        
        if ((pozX <= -(worldImage.getWidth()-screenWidth)) && (person.getX()>=maxPos)){
             pozX = -(worldImage.getWidth()-screenWidth)+1;
        } 



        // Pomjera prozor pozadine
        worldImage.setX(pozX);
        worldImage.paint(g);
        // Spremi osobi novu poziciju
        person.setX(person.getX()+speedx);
        person.paint(g);
    }

}
