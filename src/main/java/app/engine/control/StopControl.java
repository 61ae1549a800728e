package app.engine.control;

import player.Player;

/**
 * Tells the player to go on from the kept resume point.
 */
public final class StopControl {
    private StopControl() {
    }

    /**
     * Despite the name, playback goes on from the kept resume point.
     */
    public static void stop() {
        Player.getInstance().resume();
    }
}
