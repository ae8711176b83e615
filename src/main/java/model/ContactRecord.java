package model;

/**
 * One TabCon row. The id is filled only for a row read back from the table.
 */
public final class ContactRecord {
    public String id;
    public String name;
    public String number;
    public String selected;
    public String image;
    public String selectState;

    public ContactRecord(String name, String number, String selected, String image, String selectState) {
        this.name = name;
        this.number = number;
        this.selected = selected;
        this.image = image;
        this.selectState = selectState;
    }
}
