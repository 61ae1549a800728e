package app.engine.control;

import player.Player;

/**
 * Plays the title that follows one that ended.
 */
public final class Transitions {
    private Transitions() {
    }

    /**
     * Unlike Screens.show, this leaves AppRegistry's suppressed flag as it is.
     */
    public static void begin(int from, int to) {
        Player.getInstance().playTitle(to);
    }
}
