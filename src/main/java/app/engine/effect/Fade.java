package app.engine.effect;

import app.inventory.Inventory;

/**
 * Sets a register of the Inventory to a value.
 */
public final class Fade {
    private Fade() {
    }

    /**
     * register indexes the six Inventory entries, 0 to 5; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void apply(int register, double value) {
        Inventory.getInstance().entries[register].set(value);
    }

    public static void set(int register, double value) {
        apply(register, value);
    }

    public static void start(int register, double value) {
        apply(register, value);
    }
}
