/*
 * Checks Pitanje's question draws over 50 simulated games of 15 questions each. Within a game no
 * question text may repeat, and the correct answer must sit at the index odgovor1234Tocan among
 * the four shown texts. The four texts must also be distinct and share the correct answer's type.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

/**
 * Pravila kviza na kojima stoji igra: pitanja se ne ponavljaju, odgovori su razliciti i istog tipa
 */
public class PitanjeTest {

    @Test
    public void petnaestPitanjaIgre() {
        Pitanje pitanje = new Pitanje();
        for (int igra = 0; igra < 50; igra++) {
            // Clearing bilaPitanja starts a new game, so repetition is checked only within one
            // game.
            pitanje.bilaPitanja = "";
            Vector bila = new Vector();
            for (int i = 0; i < 15; i++) {
                pitanje.newPitanje();
                assertFalse(pitanje.pitanjeTekst, bila.contains(pitanje.pitanjeTekst));
                bila.addElement(pitanje.pitanjeTekst);

                JedanOdgovor tocan = (JedanOdgovor) pitanje.odgovori.elementAt(pitanje.odgovorTocan);
                String[] odgovori = {pitanje.odgovorTekst1, pitanje.odgovorTekst2,
                                     pitanje.odgovorTekst3, pitanje.odgovorTekst4};
                // odgovor1234Tocan is a 0..3 index into the shown texts and must point at the
                // answer selected by odgovorTocan.
                assertEquals(tocan.odgovor, odgovori[pitanje.odgovor1234Tocan]);
                Vector vidjeni = new Vector();
                for (int o = 0; o < 4; o++) {
                    assertFalse(odgovori[o], vidjeni.contains(odgovori[o]));
                    vidjeni.addElement(odgovori[o]);
                    // A text not in the answer table gives null from tip and fails this check.
                    assertEquals(odgovori[o], tocan.tip, tip(pitanje, odgovori[o]));
                }
            }
        }
    }

    /**
     * Matches by text and returns the first hit's type, so duplicate texts resolve to the earliest
     * entry.
     */
    private String tip(Pitanje pitanje, String odgovor) {
        for (int i = 0; i < pitanje.odgovori.size(); i++) {
            JedanOdgovor o = (JedanOdgovor) pitanje.odgovori.elementAt(i);
            if (o.odgovor.equals(odgovor)) {
                return o.tip;
            }
        }
        return null;
    }
}
