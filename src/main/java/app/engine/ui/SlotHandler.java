package app.engine.ui;

import app.TaskSlot;
import app.action.EventDispatcher;
import app.engine.Action;

import player.Player;

/**
 * Registers a slot with the player, so that each title start and end reaches EventDispatcher on
 * the slot's event queue.
 */
public final class SlotHandler {
    private SlotHandler() {
    }

    public static void handle(final TaskSlot slot) {
        Player.getInstance().setListener(new Player.Listener() {
            public void titleEvent(final int title, final int kind) {
                // EventDispatcher runs later from the host's queue, not inside the player's
                // callback; title and kind are captured as finals for that.
                slot.host.register(new Action() {
                    public void run() {
                        EventDispatcher.getInstance().handle(slot, title, kind, 0);
                    }
                });
            }
        });
    }
}
