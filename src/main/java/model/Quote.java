package model;

/** A row of table quotes; favorite is 1 for a favourite, 0 otherwise. */
public class Quote {
    public int id;
    public String text;
    /**
     * Only 1 counts; the star shows unset for any other value.
     */
    public int favorite;
}
