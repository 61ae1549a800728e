/*
 * One Inventory register: a double with a name, read through has or hasValue and overwritten by
 * set.
 */
package app.inventory;

/**
 * One named register of the Inventory, holding a number.
 */
public final class StreamEntry {
    private double value;
    private String name;

    public StreamEntry(double value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * The int is widened to double for the compare, so a stored 1.0 matches has(1), while 1.5
     * matches no int.
     */
    public final boolean has(int value) {
        return this.value == value;
    }

    public final boolean hasValue(double value) {
        return this.value == value;
    }

    public final void set(double value) {
        this.value = value;
    }
}
