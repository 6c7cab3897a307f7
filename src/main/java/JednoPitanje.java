/**
 * Pairs the pitanje text with an int tocanOdgovor, both set by the constructor.
 */
class JednoPitanje {
    public String pitanje;
    public int tocanOdgovor;

    JednoPitanje(String p, int t)
    {
        pitanje = p;
        tocanOdgovor =t;
    }
}
