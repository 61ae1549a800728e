package app.engine.effect;

import app.inventory.Inventory;

import player.Player;

/**
 * Copies a player status register (1 audio stream, 6 playlist) into a register of the Inventory.
 */
public final class Shake {
    private Shake() {
    }

    public static void apply(double statusRegister, int register) {
        // The cast truncates, so 1.9 reads status register 1. register must index Inventory
        // entries 0 to 5.
        Inventory.getInstance().entries[register].set(Player.getInstance().getRegister((int) statusRegister));
    }

    public static void play(double statusRegister, int register) {
        apply(statusRegister, register);
    }

    public static void start(double statusRegister, int register) {
        apply(statusRegister, register);
    }
}
