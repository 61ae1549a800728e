package app.engine.control;

import player.Player;

/**
 * Tells the player to show or hide the subtitles.
 */
public final class PlayControl {
    private PlayControl() {
    }

    /**
     * Despite its name, this only shows or hides the subtitles.
     */
    public static void setPlaying(boolean shown) {
        Player.getInstance().showSubtitles(shown);
    }

    /**
     * Same effect as setPlaying.
     */
    public static void setEnabled(boolean shown) {
        setPlaying(shown);
    }
}
