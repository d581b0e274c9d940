package model;

/** A row of table categories. */
public class Category {
    /**
     * id is what SecondActivity receives as category_id.
     */
    public int id;
    public String name;
}
