package app.engine.control;

import player.Player;

/**
 * Tells the player to keep the point the feature has reached, before another title leaves it.
 */
public final class Music {
    private Music() {
    }

    public static void play() {
        Player.getInstance().keepResumePoint();
    }

    /**
     * Does the same as play: both keep the resume point.
     */
    public static void stop() {
        play();
    }
}
