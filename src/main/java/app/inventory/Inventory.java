package app.inventory;

/**
 * Holds six stream entries; getInstance creates the table and populates it on first use.
 */
public final class Inventory {
    private static Inventory instance = null;

    public StreamEntry[] entries;
    
    public Inventory() {
        super();
        // Entries stay null until populate runs. An instance built directly, without getInstance,
        // throws NullPointerException on any entries index.
        this.entries = null;
    }

    public static Inventory getInstance() {
        if (instance == null) {
            instance = new Inventory();
            instance.populate();
        }
        return instance;
    }
    
    /**
     * Each call replaces the array with six new entries. Entry 0 starts at 1.0 and the rest at
     * 0.0, and callers read positions 0, 3 and 4 by fixed index.
     */
    public final void populate() {
        (this.entries = new StreamEntry[6])[0] = new StreamEntry(1.0, "AUDIO");
        this.entries[1] = new StreamEntry(0.0, "MENU");
        this.entries[2] = new StreamEntry(0.0, "CHAPTER");
        this.entries[3] = new StreamEntry(0.0, "SUBTITLE");
        this.entries[4] = new StreamEntry(0.0, "RESUME");
        this.entries[5] = new StreamEntry(0.0, "CONTENT");
    }
}
