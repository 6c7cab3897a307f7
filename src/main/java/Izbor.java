import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

/**
 * Izbor implementira sucelje command listener
 * Pa ce prva i buduce metode razlikovati akcije
 * commandAction(Command, Displayable)
 *
 */
public class Izbor extends Form implements CommandListener{
    /**
     * Start screen with three commands, each routed to the application.
     */
    private Command cmdPokreni; //komanda za pokretanje forme igra
    private Command cmdIzlaz;   //komanda za izlaz
    private Command cmdIgraCanvas;  //Komanda za odabir Canvas igre
    private StringItem info = new StringItem("Omikron Milijunas", "");
    private ImageItem img;
    private Milijunas aplikacija; //app. komad

    /**
     * Konstruktor klase
     * @param naslov
     * @param aplikacija
     */
    Izbor(String naslov, Milijunas aplikacija) {
        //Naziv forme se proslijedju klasi Form
        super(naslov);
        this.aplikacija = aplikacija;
        //Ubaci sliku
        Image image = Image.createImage(50,50);
        try{
            image = Image.createImage("/om.png");
        }
        catch(IOException e){
            // Drawing works only because the fallback image is mutable. The image from the file is
            // not.
            image.getGraphics().drawString("Omikron",20,20,0);
        }
        img = new ImageItem("", image,
        Item.LAYOUT_CENTER, "");
        //Dodaj element na formu
        append(info);
        append(img);

        //Definiraj naredbe
        // Naredba koja pokreće igru - format
        // cmdPokreni = new Command(String label, int commandType, int priority).
        // Moze od tipova koristiti BACK, CANCEL, EXIT, HELP, ITEM, OK, SCREEN, STOP
        cmdPokreni = new Command("Pokreni igru", Command.ITEM, 1);
        addCommand(cmdPokreni);
        cmdIzlaz = new Command("Izlaz", Command.EXIT, 1);
        addCommand(cmdIzlaz);
        cmdIgraCanvas = new Command("Igra Canvas", Command.ITEM, 1);
        addCommand(cmdIgraCanvas);

        //Sve naredbe primaju metodu od working objekta Izbor
        // svaka komanda dobiva commandListener -> this
        setCommandListener(this);
    }

    /**
     * Definirajmo obrazac za implementaciju metode sucelja commandListener
     * @param c
     * @param d
     */
    public void commandAction(Command c, Displayable d) {
        // The checks are independent; a command matches at most one of them.
        if (c == cmdIzlaz)
            aplikacija.izlaz();
        if (c == cmdPokreni)
            aplikacija.pokreni();
        if (c == cmdIgraCanvas)
            aplikacija.prikaziCanvas();
    }
}
