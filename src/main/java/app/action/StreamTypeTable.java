package app.action;

import app.disc.menu.settings.StreamEntry;

/**
 * Holds six stream entries; entries stays null until populate() is called.
 */
public final class StreamTypeTable {
    public StreamEntry[] entries;
    
    public StreamTypeTable() {
        super();
        this.entries = null;
    }
    
    public final void populate() {
        (this.entries = new StreamEntry[6])[0] = new StreamEntry(1.0, "AUDIO");
        this.entries[1] = new StreamEntry(0.0, "MENU");
        this.entries[2] = new StreamEntry(0.0, "CHAPTER");
        this.entries[3] = new StreamEntry(0.0, "SUBTITLE");
        this.entries[4] = new StreamEntry(0.0, "RESUME");
        this.entries[5] = new StreamEntry(0.0, "CONTENT");
    }
}
