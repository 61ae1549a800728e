package app.engine.control;

import player.Player;

/**
 * Tells the player which audio stream to play.
 */
public final class Timers {
    private Timers() {
    }

    /**
     * Despite the class name, this selects the audio stream.
     */
    public static void start(int first, int stream, int playlist, int last) {
        Player.getInstance().selectAudio(stream);
    }
}
