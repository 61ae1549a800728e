package app.engine.control;

import player.Player;

/**
 * Tells the player which subtitle stream to use.
 */
public final class SubtitleControl {
    private SubtitleControl() {
    }

    /**
     * Only picks the stream; showing or hiding subtitles is PlayControl's job.
     */
    public static void show(int stream, int playlist, int flags) {
        Player.getInstance().selectSubtitle(stream);
    }

    public static void set(int stream, int playlist, int flags) {
        show(stream, playlist, flags);
    }
}
