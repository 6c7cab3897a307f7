/*
 * Starts the MIDlet on the Izbor screen and switches the shared Display between the menu, the quiz
 * form and the canvas when those screens call back. All three screens are built together with the
 * MIDlet object, and each one receives this instance.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Class Milijunas extends MIDlet and implements CommandListener
 */
public class Milijunas extends MIDlet implements CommandListener {

    private Izbor izbor = new Izbor("Milijunas", this);
    private Igra igra = new Igra("Pitanja",this);
    private IgraCanvas igraCanvas = new IgraCanvas(this);

    public Thread canThread;

    /**
     * Null until startApp runs; Igra shows its alerts through it.
     */
    public Display disp;

    /**
     * Konstruktor
     */
    public Milijunas() {

    }

    /**
     * Inicijalizirana app
     */
    public void startApp() {
        disp = Display.getDisplay(this);
        prikaziIzbor();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Impl. metode sucelja CommandListener
     * @param c
     * @param d
     */
    public void commandAction(Command c, Displayable d) {
    }

    public void izlaz() {
        destroyApp(false);
        notifyDestroyed();
    }
    public void pokreni() {
        prikaziIgru();
    }

    public void prikaziIzbor() {
        disp.setCurrent(izbor);
    }

    public void prikaziIgru() {
        // Resets the counters before the first question so each game starts at question 1 with 0
        // banked.
        disp.setCurrent(igra);
        igra.resetData();
        igra.prikaziPitanje();
    }
    public void prikaziCanvas(){
        disp.setCurrent(igraCanvas);
        igraCanvas.setCommandListener(this);
        //run metoda za IgraCanvas nije implementirana
        try{
            canThread = new Thread(igraCanvas);
            // run on IgraCanvas has an empty body, so this thread ends at once; an Error while
            // starting it exits the MIDlet.
            canThread.start();
        }
        catch (Error e){
            destroyApp(false);
            notifyDestroyed();
        }
    }
}
