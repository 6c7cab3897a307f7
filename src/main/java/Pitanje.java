/*
 * Keeps a fixed bank of answers, each tagged with a category, and a list of questions that point
 * to their correct answer by position in that bank. Each newPitanje call picks a question not yet
 * recorded in bilaPitanja and fills the public text fields with it and four answer choices. The
 * three wrong choices come from the correct answer's category, so all four look alike. Callers
 * read pitanjeTekst, odgovorTekst1 to odgovorTekst4 and odgovor1234Tocan after each call, and the
 * history in bilaPitanja grows across calls on the same object.
 */
import java.util.Random;
import java.util.Vector;

class Pitanje
{
	/**
	 * Holds JednoPitanje entries; a question's number is its position here, and that number is
	 * what gets written into bilaPitanja.
	 */
	public Vector pitanja  = new Vector();
	/**
	 * Holds JedanOdgovor entries; JednoPitanje's second constructor argument is a zero-based
	 * position into this Vector.
	 */
	public Vector odgovori = new Vector();

	/**
	 * Comma-terminated list of question positions already asked, for example "3,17," after two
	 * calls; it is never cleared in this class.
	 */
	public String bilaPitanja    = "";
	public String pitanjeTekst   = "";
	public String odgovorTekst1  = "";
	public String odgovorTekst2  = "";
	public String odgovorTekst3  = "";
	public String odgovorTekst4  = "";
	/**
	 * Position in odgovori of the current correct answer, copied from the chosen question; -1
	 * until the first newPitanje call.
	 */
	public int    odgovorTocan   = -1;
	/**
	 * Which of the four answer text fields (0 for odgovorTekst1 through 3 for odgovorTekst4) holds
	 * the correct answer; -1 until the first call.
	 */
	public int    odgovor1234Tocan = -1;
	public String doKudDosao = "";

	/**
	 * The order of the addElement calls fixes every index. Inserting or removing an answer shifts
	 * the positions that the questions below refer to. With this order, question 0 refers to
	 * position 2, which is "Petar".
	 */
	Pitanje()
	{
		// OVO SU ODGOVORI NA PITANJA
		// prvi red bi trebao biti broj 1

		odgovori.addElement(new JedanOdgovor("Jedan", "broj"));
		odgovori.addElement(new JedanOdgovor("Pet", "broj"));
		odgovori.addElement(new JedanOdgovor("Petar", "ime"));
		odgovori.addElement(new JedanOdgovor("Isus", "ime"));
		odgovori.addElement(new JedanOdgovor("Devet", "broj"));
		odgovori.addElement(new JedanOdgovor("Slavoljub", "ime"));
		odgovori.addElement(new JedanOdgovor("Zagreb", "grad"));
		odgovori.addElement(new JedanOdgovor("Vinkovci", "grad"));
		odgovori.addElement(new JedanOdgovor("Indija", "zemlja"));
		odgovori.addElement(new JedanOdgovor("SAD", "zemlja"));
		odgovori.addElement(new JedanOdgovor("Irska", "zemlja"));
		odgovori.addElement(new JedanOdgovor("HAL 9000", "razno"));
		odgovori.addElement(new JedanOdgovor("Stanley", "ime"));
		odgovori.addElement(new JedanOdgovor("Paklena naranca", "razno"));
		odgovori.addElement(new JedanOdgovor("Rowan Atkinson", "ime"));
		odgovori.addElement(new JedanOdgovor("Leo di Caprio", "ime"));
		odgovori.addElement(new JedanOdgovor("Osam", "broj"));
		odgovori.addElement(new JedanOdgovor("Karlovac", "grad"));
		odgovori.addElement(new JedanOdgovor("Osijek", "grad"));
		odgovori.addElement(new JedanOdgovor("Nokia 7110", "razno"));
		odgovori.addElement(new JedanOdgovor("Space man", "razno"));
		odgovori.addElement(new JedanOdgovor("Pero", "ime"));
		odgovori.addElement(new JedanOdgovor("Marko", "ime"));
		odgovori.addElement(new JedanOdgovor("Janko", "ime"));
		odgovori.addElement(new JedanOdgovor("Hrvatska", "zemlja"));
		odgovori.addElement(new JedanOdgovor("Slovenija", "zemlja"));
		odgovori.addElement(new JedanOdgovor("BiH", "zemlja"));
		odgovori.addElement(new JedanOdgovor("Irak", "zemlja"));
		odgovori.addElement(new JedanOdgovor("Iran", "zemlja"));
		odgovori.addElement(new JedanOdgovor("CD-ROM", "razno"));
		odgovori.addElement(new JedanOdgovor("SyncMaster 755DF", "razno"));
		odgovori.addElement(new JedanOdgovor("Java", "razno"));
		odgovori.addElement(new JedanOdgovor("Stolna lampa", "razno"));
		odgovori.addElement(new JedanOdgovor("Zvucnik", "razno"));
		odgovori.addElement(new JedanOdgovor("Mercedes-Benz", "razno"));
		odgovori.addElement(new JedanOdgovor("23", "broj"));
		odgovori.addElement(new JedanOdgovor("11", "broj"));
		odgovori.addElement(new JedanOdgovor("Dva", "broj"));

		// OVO SU PITANJA
		// prvi red bi trebao biti broj 0

		pitanja.addElement(new JednoPitanje("Kako se zvao prvi apostol?"              , 2)); // 0
		pitanja.addElement(new JednoPitanje("Koliko ima planeta u Suncevom sustavu?"  , 4)); // 1
		pitanja.addElement(new JednoPitanje("Kako se zvao pronalazac Penkala?"        , 5)); // 2
		pitanja.addElement(new JednoPitanje("Na cijem zivotu je baziran Novi Zavjet?" , 3)); // 3
		pitanja.addElement(new JednoPitanje("Koliko macka ima zivota?"                , 4)); // 4
		
		pitanja.addElement(new JednoPitanje("Gdje se nalazi Boliwood?"     , 8));       // 5
		pitanja.addElement(new JednoPitanje("Gdje su Banski dvori?"        , 6));       // 6
		pitanja.addElement(new JednoPitanje("Gdje je najvece zeljeznicko cvoriste RH?", 7));  // 7
		pitanja.addElement(new JednoPitanje("Gdje je silikonska dolina?"   , 9));       // 8
		pitanja.addElement(new JednoPitanje("Gdje se proizvodi Guinnes?"   , 10));      // 9

		pitanja.addElement(new JednoPitanje("Koliko ima prstiju na ruci?"             , 1)); // 10
		pitanja.addElement(new JednoPitanje("Kako se zvao redatelj Kubrick?"          , 12)); // 11
		pitanja.addElement(new JednoPitanje("Kako se zove najpoznatije filmsko racunalo?" , 11)); // 12
		pitanja.addElement(new JednoPitanje("Koji film je rezirao Kubrick?"           , 13)); // 13
		pitanja.addElement(new JednoPitanje("Tko je mr. Bean?"                        , 14)); // 14

		pitanja.addElement(new JednoPitanje("Tko je potonuo s Titanicom?" , 15)); // 15
		pitanja.addElement(new JednoPitanje("Odakle je dovezen krumpir u Europu?"      , 9));  // 16
		pitanja.addElement(new JednoPitanje("Gdje zive vilenjaci?" , 10)); // 17
		pitanja.addElement(new JednoPitanje("Tko je proizveo prvi diesel motor?", 34)); // 18
		pitanja.addElement(new JednoPitanje("Koji programski jezik je portabilan?"  , 31)); // 19

		pitanja.addElement(new JednoPitanje("Preko cega se slusa glazba?"           , 33)); // 20
		pitanja.addElement(new JednoPitanje("S kime je cesto ratovao Irak?"         , 28)); // 21
		pitanja.addElement(new JednoPitanje("S kime je cesto ratovao Iran?"         , 27)); // 22
		pitanja.addElement(new JednoPitanje("Sto cita audio CD?"                    , 29)); // 23
		pitanja.addElement(new JednoPitanje("Koliko iznosi par?"                    , 37)); // 24

		pitanja.addElement(new JednoPitanje("Jeste li vidjeli..."                   , 23)); // 25
		pitanja.addElement(new JednoPitanje("Radno mjesto osvjetljava..."           , 32)); // 26
		pitanja.addElement(new JednoPitanje("Koja pjesma je veliki hit Babylo Zoo-a?" , 20)); // 27
		pitanja.addElement(new JednoPitanje("Kako se zove pomocnik Marty Misterije?", 31)); // 28
		pitanja.addElement(new JednoPitanje("Koji grad je renesansni?"              , 17)); // 29
	}

	/**
	 * Reads pitanja, odgovori and bilaPitanja and overwrites the question and answer fields; the
	 * constructor must have filled both Vectors first.
	 */
	public void newPitanje()
	{
		Random prnd = new Random();
		int    rand = 0;
		String oTip = "";

		// odaberi pitanje koje nije vec bilo
		if (pitanja.size() != 1)
		{
			// The remainder has the sign of nextInt(), so it ranges from -(size-2) to size-2, and
			// a negative value is moved up by size. With 30 questions, -5 % 29 = -5, and -5 + 30
			// gives 25.
			rand = (prnd.nextInt() % (pitanja.size() - 1 ));
			if (rand < 0)
				rand += pitanja.size();
			// Both sides are wrapped in commas so the lookup matches whole entries: with
			// bilaPitanja "3,17," the search text is ",3,17,", which contains ",17," but not
			// ",7,", so 7 can still be picked.
			while (("," + bilaPitanja).indexOf("," + Integer.toString(rand) + ",")>-1)
			{
				rand = (prnd.nextInt() % (pitanja.size() - 1));
				if (rand < 0)
					rand += pitanja.size();
			}
		}
		// With a single question the selection above is skipped and position 0 is used directly.
		bilaPitanja += Integer.toString(rand) + ",";

		// pitanje je prikupljeno
		JednoPitanje pt = (JednoPitanje)pitanja.elementAt(rand);
		pitanjeTekst = pt.pitanje;
		odgovorTocan = pt.tocanOdgovor;
		// The correct answer's category drives the choice of wrong answers below.
		oTip = ((JedanOdgovor)odgovori.elementAt(odgovorTocan)).tip;

		// sada ide odabir 3 dobra krivih odgovora
		int isiBroj = (prnd.nextInt() % (odgovori.size() - 1));
		if (isiBroj < 0)
			isiBroj += odgovori.size();
		JedanOdgovor odg = (JedanOdgovor)odgovori.elementAt(isiBroj);
		// Redraws until the candidate is not the correct answer and has the same category. The
		// loop ends only if the category has at least one other entry. Each category in the
		// constructor has at least four entries: seven numbers, nine names, four cities, eight
		// countries and ten other items.
		while ( ( isiBroj == odgovorTocan ) || ( odg.tip != oTip ) )
		{
			isiBroj = (prnd.nextInt() % (odgovori.size() - 1));
			if (isiBroj < 0)
				isiBroj += odgovori.size();
			odg = (JedanOdgovor)odgovori.elementAt(isiBroj);
		}
		int krivi1 = isiBroj;

		isiBroj = (prnd.nextInt() % (odgovori.size() - 1));
		if (isiBroj < 0)
			isiBroj += odgovori.size();
		odg = (JedanOdgovor)odgovori.elementAt(isiBroj);
		// Same draw as above, also excluding the first wrong answer, so the three wrong answers
		// are distinct from each other and from the correct one.
		while ( ( isiBroj == odgovorTocan ) || ( krivi1 == isiBroj ) || ( odg.tip != oTip ) )
		{
			isiBroj = (prnd.nextInt() % (odgovori.size() - 1));
			if (isiBroj < 0)
				isiBroj += odgovori.size();
			odg = (JedanOdgovor)odgovori.elementAt(isiBroj);
		}
		int krivi2 = isiBroj;

		isiBroj = (prnd.nextInt() % (odgovori.size() - 1));
		if (isiBroj < 0)
			isiBroj += odgovori.size();
		odg = (JedanOdgovor)odgovori.elementAt(isiBroj);
		// The third draw excludes all three earlier picks, which needs at least four entries in
		// the category.
		while ( ( isiBroj == odgovorTocan ) || ( isiBroj == krivi1 ) || ( isiBroj == krivi2 ) || ( odg.tip != oTip ) )
		{
			isiBroj = (prnd.nextInt() % (odgovori.size() - 1));
			if (isiBroj < 0)
				isiBroj += odgovori.size();
			odg = (JedanOdgovor)odgovori.elementAt(isiBroj);
		}
		int krivi3 = isiBroj;

		// stavi je na nasumicnu poziciju tocan odgovor
		odgovor1234Tocan = (prnd.nextInt() % 4);
		if (odgovor1234Tocan < 0)
			odgovor1234Tocan += 4;
		// In every branch the correct text takes the chosen slot and krivi1, krivi2 and krivi3
		// fill the remaining slots in that order.
		if (odgovor1234Tocan == 0)
		{
			odgovorTekst1       = ((JedanOdgovor)odgovori.elementAt(odgovorTocan)).odgovor;
			odgovorTekst2       = ((JedanOdgovor)odgovori.elementAt(krivi1)).odgovor;
			odgovorTekst3       = ((JedanOdgovor)odgovori.elementAt(krivi2)).odgovor;
			odgovorTekst4       = ((JedanOdgovor)odgovori.elementAt(krivi3)).odgovor;
		}
		if (odgovor1234Tocan == 1)
		{
			odgovorTekst1       = ((JedanOdgovor)odgovori.elementAt(krivi1)).odgovor;
			odgovorTekst2       = ((JedanOdgovor)odgovori.elementAt(odgovorTocan)).odgovor;
			odgovorTekst3       = ((JedanOdgovor)odgovori.elementAt(krivi2)).odgovor;
			odgovorTekst4       = ((JedanOdgovor)odgovori.elementAt(krivi3)).odgovor;
		}
		if (odgovor1234Tocan == 2)
		{
			odgovorTekst1       = ((JedanOdgovor)odgovori.elementAt(krivi1)).odgovor;
			odgovorTekst2       = ((JedanOdgovor)odgovori.elementAt(krivi2)).odgovor;
			odgovorTekst3       = ((JedanOdgovor)odgovori.elementAt(odgovorTocan)).odgovor;
			odgovorTekst4       = ((JedanOdgovor)odgovori.elementAt(krivi3)).odgovor;
		}
		if (odgovor1234Tocan == 3)
		{
			odgovorTekst1       = ((JedanOdgovor)odgovori.elementAt(krivi1)).odgovor;
			odgovorTekst2       = ((JedanOdgovor)odgovori.elementAt(krivi2)).odgovor;
			odgovorTekst3       = ((JedanOdgovor)odgovori.elementAt(krivi3)).odgovor;
			odgovorTekst4       = ((JedanOdgovor)odgovori.elementAt(odgovorTocan)).odgovor;
		}
	}
}
