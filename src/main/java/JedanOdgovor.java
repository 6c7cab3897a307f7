/**
 * Pairs an answer text with its tip string, both given to the constructor.
 */
class JedanOdgovor {
    public String odgovor;
    public String tip;

    JedanOdgovor(String o, String t)
    {
        odgovor = o;
        tip = t;
    }
}
