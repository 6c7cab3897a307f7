/*
 * Drives the Milijunas MIDlet through MicroEmulator's headless device as a phone would. Each test
 * starts the emulator, fires soft-key commands through the display access, and polls the current
 * Displayable until the expected screen appears. Quiz answers are chosen by looking up the shown
 * question in a separate Pitanje table. The Canvas game is checked by painting the screen into an
 * image and searching for a marker colour. Command lists are read through Displayable's declared
 * getCommands by reflection, and every wait is bounded at five seconds.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Poslovi Milijunasa kroz MicroEmulatorov headless uredaj, kako ih pokrece telefon
 */
public class MilijunasTest {

    /**
     * Only its question and answer vectors are read, to find the correct answer by matching
     * question text against what the game shows.
     */
    private Pitanje tablica = new Pitanje(); //tablica pitanja i odgovora za trazenje tocnog odgovora

    @Before
    public void pokreni() throws Exception {
        // Starts the emulator with the MIDlet class name, then blocks until the menu titled
        // Milijunas is current, so every test begins on the menu.
        Headless.main(new String[]{"Milijunas"});
        cekaj("Milijunas");
    }

    @Test
    public void izbornik() throws Exception {
        Form izbor = (Form) ekran();
        assertEquals("Omikron Milijunas", ((StringItem) izbor.get(0)).getLabel());
        Image logo = ((ImageItem) izbor.get(1)).getImage();
        assertEquals(50, logo.getWidth());
        assertEquals(50, logo.getHeight());
        int[] piksel = new int[1];
        // Samples one pixel at the logo's centre (25,25); the mask drops alpha, so an opaque or
        // translucent pure white both count as an unloaded image.
        logo.getRGB(piksel, 0, 1, 25, 25, 1, 1);
        assertNotEquals("/om.png nije ucitan", 0xffffff, piksel[0] & 0xffffff);
        Vector naredbe = naredbe(izbor);
        // The three labels must appear in exactly this order in the displayable's command vector.
        assertEquals(3, naredbe.size());
        String[] nazivi = {"Pokreni igru", "Izlaz", "Igra Canvas"};
        for (int i = 0; i < nazivi.length; i++) {
            assertEquals(nazivi[i], ((Command) naredbe.elementAt(i)).getLabel());
        }
    }

    @Test
    public void kviz() throws Exception {
        pritisni("Pokreni igru");
        Form igra = (Form) cekaj("Pitanja");
        assertEquals(4, ((ChoiceGroup) igra.get(2)).size());
        odgovori(true);
        Alert bravo = (Alert) cekaj("Bravo!");
        assertEquals("Za pitanje 1 osvojili ste kuna 100.", bravo.getString());
        // After a correct answer the game form offers Novo pitanje; after a wrong one it must be
        // gone.
        assertNotNull(naredba(igra, "Novo pitanje"));

        pritisni(bravo, "OK");
        cekaj("Pitanja");
        pritisni("Novo pitanje");
        odgovori(false);
        Alert krivo = (Alert) cekaj("Zao nam je...");
        assertEquals("Pogrijesili ste, osvojeni iznos je 100.", krivo.getString());
        pritisni(krivo, "OK");
        cekaj("Pitanja");
        assertNull(naredba(igra, "Novo pitanje"));
        pritisni("Izlaz");
        cekaj("Milijunas");
    }

    @Test
    public void kvizPetnaestTocnih() throws Exception {
        pritisni("Pokreni igru");
        Form igra = (Form) cekaj("Pitanja");
        // Runs 14 times (i = 1..14), each a correct answer followed by a new question, so the
        // answer after the loop is the fifteenth.
        for (int i = 1; i < 15; i++) {
            odgovori(true);
            pritisni(cekaj("Bravo!"), "OK");
            cekaj("Pitanja");
            pritisni("Novo pitanje");
        }
        odgovori(true);
        Alert bravo = (Alert) cekaj("Bravo!");
        assertEquals("Tocno ste odgovorili na 15 pitanja i osvojili 1000000 kuna!!!", bravo.getString());
        assertNull(naredba(igra, "Novo pitanje"));
    }

    @Test
    public void igraCanvas() throws Exception {
        pritisni("Igra Canvas");
        Canvas canvas = (Canvas) cekaj(null);
        DisplayAccess ekran = MIDletBridge.getMIDletAccess().getDisplayAccess();
        int x0 = cvrcakX(canvas);
        // The key code comes from the canvas itself, so the RIGHT game action maps to whatever key
        // the device uses.
        ekran.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
        // tipka ide u red dogadaja domacina: pricekaj da je obradena
        CountDownLatch obradeno = new CountDownLatch(1);
        // Await returning false after 5 s fails the test instead of hanging.
        ekran.getDisplay().callSerially(obradeno::countDown);
        assertTrue(obradeno.await(5, TimeUnit.SECONDS));
        int x1 = cvrcakX(canvas);
        // One press must move the left edge at least 10 pixels right, e.g. 20 -> 30 passes, 20 ->
        // 28 fails.
        assertTrue(x0 + " -> " + x1, x1 - x0 >= 10);
        // iza x 50 cvrcak stoji, a pomice se pozadina
        for (int i = 0; i < 10; i++) {
            // Ten further repaints with no key press let the movement settle; afterwards the edge
            // must lie in [50,60) and two successive paints must agree.
            cvrcakX(canvas);
        }
        int x = cvrcakX(canvas);
        assertTrue("x " + x, x >= 50 && x < 60);
        assertEquals(x, cvrcakX(canvas));
    }

    @Test
    public void izlaz() throws Exception {
        Object milijunas = MIDletBridge.getCurrentMIDlet();
        pritisni("Izlaz");
        // Polls up to 5 s for the current MIDlet to change after Izlaz.
        long kraj = System.currentTimeMillis() + 5000;
        while (MIDletBridge.getCurrentMIDlet() == milijunas && System.currentTimeMillis() < kraj) {
            Thread.sleep(20);
        }
        assertNotSame(milijunas, MIDletBridge.getCurrentMIDlet());
    }

    /** Odabire tocan ili krivi odgovor na prikazano pitanje i potvrduje ga */
    private void odgovori(boolean tocan) throws Exception {
        Form igra = (Form) ekran();
        String tekst = ((StringItem) igra.get(1)).getText();
        String tocanOdgovor = null;
        // No break, so the last matching question wins; with no match tocanOdgovor stays null and
        // no option equals it.
        for (int i = 0; i < tablica.pitanja.size(); i++) {
            JednoPitanje p = (JednoPitanje) tablica.pitanja.elementAt(i);
            if (p.pitanje.equals(tekst)) {
                tocanOdgovor = ((JedanOdgovor) tablica.odgovori.elementAt(p.tocanOdgovor)).odgovor;
            }
        }
        ChoiceGroup odgovori = (ChoiceGroup) igra.get(2);
        for (int i = 0; i < odgovori.size(); i++) {
            // For tocan false every wrong option is selected in turn; if the group is exclusive,
            // the last wrong index ends up selected.
            if (odgovori.getString(i).equals(tocanOdgovor) == tocan) {
                odgovori.setSelectedIndex(i, true);
            }
        }
        pritisni(igra, "Odgovor je konacan");
    }

    /** Polozaj lijevog ruba cvrcka (boje nadomjeska sf0.png) na ekranu iscrtanom kroz domacina */
    private int cvrcakX(Canvas canvas) {
        int w = canvas.getWidth(), h = canvas.getHeight();
        // Mutable off-screen image of the canvas size, into which the host paints the current
        // screen.
        Image slika = Image.createImage(w, h);
        MIDletBridge.getMIDletAccess().getDisplayAccess().paint(slika.getGraphics());
        int[] pikseli = new int[w * h];
        slika.getRGB(pikseli, 0, w, 0, 0, w, h);
        int lijevo = -1;
        for (int i = 0; i < pikseli.length; i++) {
            // Pixels are row-major, so i % w is the column; e.g. w = 176, i = 400 gives column 48,
            // and the smallest column over all matching pixels is kept.
            if ((pikseli[i] & 0xffffff) == 0x403010 && (lijevo < 0 || i % w < lijevo)) {
                lijevo = i % w;
            }
        }
        assertTrue("cvrcak nije na ekranu", lijevo >= 0);
        return lijevo;
    }

    private Displayable ekran() {
        // May return null while the MIDlet is still starting, which cekaj tolerates.
        return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
    }

    /** Ceka da se prikaze ekran s naslovom (null za Canvas) */
    private Displayable cekaj(String naslov) throws Exception {
        long kraj = System.currentTimeMillis() + 5000;
        Displayable d = ekran();
        // Keeps waiting while nothing is shown or the screen is not the wanted one; a null title
        // accepts any Canvas.
        while ((d == null || (naslov == null ? !(d instanceof Canvas) : !naslov.equals(d.getTitle())))
                && System.currentTimeMillis() < kraj) {
            Thread.sleep(20);
            d = ekran();
        }
        assertNotNull(d);
        // On timeout this reports the actual title; for a Canvas it also requires the title to be
        // null.
        assertEquals(naslov, d.getTitle());
        return d;
    }

    private void pritisni(String naziv) throws Exception {
        pritisni(ekran(), naziv);
    }

    /** Soft tipka: domacin predaje naredbu s tim nazivom slusacu ekrana */
    private void pritisni(Displayable d, String naziv) throws Exception {
        Command c = naredba(d, naziv);
        // Fails with the label as message when the screen has no such command.
        assertNotNull(naziv, c);
        MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(c, d);
    }

    private Command naredba(Displayable d, String naziv) throws Exception {
        Vector naredbe = naredbe(d);
        for (int i = 0; i < naredbe.size(); i++) {
            // First exact label match; null lets callers assert a command is absent.
            if (((Command) naredbe.elementAt(i)).getLabel().equals(naziv)) {
                return (Command) naredbe.elementAt(i);
            }
        }
        return null;
    }

    private Vector naredbe(Displayable d) throws Exception {
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        // Lets the reflective call pass Java access checks on the declared method.
        m.setAccessible(true);
        return (Vector) m.invoke(d);
    }
}
