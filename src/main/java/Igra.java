/*
 * Runs the quiz form: "Novo pitanje" loads a question from Pitanje into a label and a four-choice
 * exclusive list, and "Odgovor je konacan" compares the chosen index with the correct one. A
 * correct answer banks the amount for the current step of a fifteen-step prize ladder. A wrong one
 * reports the last banked amount and leaves only the exit command. prikaziPitanje and
 * potvrdiOdgovor swap the two game commands so only one of them is on the form at a time.
 */
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.StringItem;

/**
 * Igra i bit ce slozena od sljedecih cvorova:
 * CD = Command Dialog
 * Igra(CD) => Milijunas(aplikacija)->
 *  ->Izbor(CD) => Milijunas(aplikacija)->
 *      ->Igra(CD) => Milijunas(aplikacija)...
 */
public class Igra extends Form implements CommandListener {

    private Command cmdPokreni; //komanda za novo pitanje
    private Command cmdIzlaz;   //komanda za izlaz
    private Command cmdPotvrdiOdgovor;   //komanda za potvrdu odgovora
    private Milijunas aplikacija; //app. komad
    private Pitanje pitanje = new Pitanje();
    private StringItem ispisPitanja = new StringItem("", "");
    private ChoiceGroup ispisOdgovori = new ChoiceGroup("Odgovori", ChoiceGroup.EXCLUSIVE);
    private StringItem prazanString = new StringItem("", "");
    /**
     * Amount banked by the last correct answer, 0 until the first one, and shown in the loss
     * alert.
     */
    private int bodovi = 0;
    /**
     * One-based number of the current question; it indexes the ladder as pitanjeRb-1 and reaches
     * 16 after the fifteenth correct answer.
     */
    private int pitanjeRb = 0;
    /**
     * Prize ladder, refilled by resetData with fifteen Integer amounts in question order.
     */
    private Vector bodoviIznos = new Vector();

    /**
     * Konstruktor Igra
     * @param naslov
     */
    Igra(String naslov, Milijunas aplikacija) {
        super(naslov);
        this.aplikacija = aplikacija;
        //Definiraj naredbe
        // Naredba koja pokreće novo pitanje - format
        // cmdPokreni = new Command(String label, int commandType, int priority).
        // Moze od tipova koristiti BACK, CANCEL, EXIT, HELP, ITEM, OK, SCREEN, STOP
        cmdPokreni = new Command("Novo pitanje", Command.ITEM, 1);
        addCommand(cmdPokreni);
        cmdIzlaz = new Command("Izlaz", Command.EXIT, 1);
        addCommand(cmdIzlaz);
        // Created here but only added to the form by prikaziPitanje, once a question is shown.
        cmdPotvrdiOdgovor = new Command("Odgovor je konacan", Command.ITEM, 1);

        //Sve naredbe primaju metodu od working objekta Igra
        // svaka komanda dobiva commandListener -> this
        setCommandListener(this);
        resetData();
    }

    public void resetData(){
        //definiraj sve potrebne podatke
        pitanjeRb=1;
        bodovi=0;
        pitanje.bilaPitanja="";

         // Cleared first so repeated resets keep exactly fifteen entries instead of appending
         // another ladder.
         bodoviIznos.removeAllElements();
         bodoviIznos.addElement(new Integer(100));
         bodoviIznos.addElement(new Integer(200));
         bodoviIznos.addElement(new Integer(300));
         bodoviIznos.addElement(new Integer(500));
         bodoviIznos.addElement(new Integer(1000));
         bodoviIznos.addElement(new Integer(2000));
         bodoviIznos.addElement(new Integer(4000));
         bodoviIznos.addElement(new Integer(8000));
         bodoviIznos.addElement(new Integer(16000));
         bodoviIznos.addElement(new Integer(32000));
         bodoviIznos.addElement(new Integer(64000));
         bodoviIznos.addElement(new Integer(125000));
         bodoviIznos.addElement(new Integer(250000));
         bodoviIznos.addElement(new Integer(500000));
         bodoviIznos.addElement(new Integer(1000000));
    }

    /**
     * Definirajmo obrazac za implementaciju metode sucelja commandListener
     * @param c
     * @param d
     */
    public void commandAction(Command c, Displayable d){
        // Izlaz returns to the Izbor screen; it does not end the MIDlet.
        if (c == cmdIzlaz){
            aplikacija.prikaziIzbor();
        }
        if (c == cmdPokreni){
            prikaziPitanje();
        }
        if (c == cmdPotvrdiOdgovor){
            potvrdiOdgovor();
        }
    }
    public void prikaziPitanje(){
        //Prikazuje jedno od pitanja zatim definiramo odgovore od 1-4
        pobrisiFormu();
        ispisOdgovori = new ChoiceGroup("Odgovori", ChoiceGroup.EXCLUSIVE);
        while (ispisOdgovori.size() > 0){
            ispisOdgovori.delete(0);
        }
        // An ArithmeticException from newPitanje is swallowed, and the form then shows whatever
        // text pitanje currently holds.
        try{
            pitanje.newPitanje();
        }catch (ArithmeticException e){
            e.getMessage();
        }
        ispisPitanja.setLabel("Pitanje: ");
        ispisPitanja.setText(pitanje.pitanjeTekst);
        ispisOdgovori.append(pitanje.odgovorTekst1, null);
        ispisOdgovori.append(pitanje.odgovorTekst2, null);
        ispisOdgovori.append(pitanje.odgovorTekst3,  null);
        ispisOdgovori.append(pitanje.odgovorTekst4, null);
        // Preselects the first answer so a choice is always selected when potvrdiOdgovor reads it.
        ispisOdgovori.setSelectedIndex(0,true);

        append(ispisPitanja);
        append(ispisOdgovori);

        // Swaps commands so a shown question can only be answered, not replaced, until it is
        // confirmed.
        removeCommand(cmdPokreni);
        addCommand(cmdPotvrdiOdgovor);
    }

    private void paint(Graphics g){
        g.drawString("aaa", 50, 50, 0);
    }


    public void potvrdiOdgovor(){
        //metoda za potrvdu korisnickog odgovora
        if (pitanje.odgovor1234Tocan != ispisOdgovori.getSelectedIndex()){

            // Wrong answer: bodovi still holds the last banked amount, so a miss on question 6
            // after five correct answers reports 1000. cmdPokreni is not re-added, so only Izlaz
            // remains until prikaziIgru starts a new game.
            Alert a = new Alert("Zao nam je...", "Pogrijesili ste, osvojeni iznos je " + Integer.toString(bodovi) + ".",null, AlertType.INFO);
            a.setTimeout(Alert.FOREVER);
            removeCommand(cmdPotvrdiOdgovor);
            // setCurrent with an Alert returns to this form once the alert is dismissed, and the
            // form is emptied behind it.
            aplikacija.disp.setCurrent(a);
            pobrisiFormu();
        }
        else{
            //svaka je igra od 15 potvrdenih odgovora
            int broj = ((Integer)bodoviIznos.elementAt(pitanjeRb-1)).intValue();
            // The ladder is read by position, so pitanjeRb 5 reads index 4, which is 1000. That
            // amount replaces bodovi rather than adding to it.
            bodovi = broj;
            String poruka;
            if (pitanjeRb < 15){
                poruka = "Za pitanje " + Integer.toString(pitanjeRb) + " osvojili ste kuna "+Integer.toString(broj)+".";
            }
            else{
                poruka = "Tocno ste odgovorili na 15 pitanja i osvojili "+Integer.toString(broj)+" kuna!!!";
            }
            Alert a = new Alert("Bravo!", poruka, null, AlertType.INFO);
            // Intermediate wins dismiss themselves after 2000 ms, while the fifteenth stays until
            // the user dismisses it.
            if (pitanjeRb < 15){
                a.setTimeout(2000);
            }
            else{
                a.setTimeout(Alert.FOREVER);
            }
            pitanjeRb++;
            aplikacija.disp.setCurrent(a);
            removeCommand(cmdPotvrdiOdgovor);
            // After the fifteenth correct answer pitanjeRb becomes 16, so no new question command
            // is offered.
            if (pitanjeRb <= 15)
            {
                addCommand(cmdPokreni);
            }
        }
    }
    private void pobrisiFormu()
    {
        while(size()>0)
        {
            delete(0);
        }
        append(prazanString);
    }


}
