package app.state;

import player.Player;

/**
 * The player's state as the menu reads it: the current title (player status register 4), the
 * subtitle stream (register 2) and whether subtitles are shown.
 */
public final class AppRegistry {
    private static AppRegistry instance = null;

    /**
     * Set when a title is selected while another one ends, so that the ending title's step does not
     * also go to the menu.
     */
    public boolean suppressed = false;

    public Title current;
    public Title currentScreen;
    public Title currentTitle;
    public Title state;
    public Title progress;
    public Title navigation;

    private AppRegistry() {
        // All six fields share one Title, and every Title reads player register 4 live, so they
        // always agree.
        current = currentScreen = currentTitle = state = progress = navigation = new Title();
    }

    public static AppRegistry getInstance() {
        if (instance == null) {
            instance = new AppRegistry();
        }
        return instance;
    }

    public static AppRegistry get() {
        return getInstance();
    }

    /**
     * Whether the subtitles are shown.
     */
    public final boolean isActive() {
        // Read from the player on every call, never cached.
        return Player.getInstance().isSubtitleShown();
    }

    /**
     * isReady, isStarted, hasProgress and isDone all give the same answer as isActive.
     */
    public final boolean isReady() {
        return isActive();
    }

    public final boolean isStarted() {
        return isActive();
    }

    public final boolean hasProgress() {
        return isActive();
    }

    public final boolean isDone() {
        return isActive();
    }

    /**
     * Whether that title is playing with subtitle stream n.
     */
    public final boolean hasState(int title, int n) {
        // Both sides are read live. hasState(1100, 2) holds while title 1100 plays with subtitle
        // stream 2.
        return current.getId() == title && Player.getInstance().getRegister(2) == n;
    }

    /**
     * check, isAt, isInState and checkStage are the same test.
     */
    public final boolean check(int title, int n) {
        return hasState(title, n);
    }

    public final boolean isAt(int title, int n) {
        return hasState(title, n);
    }

    public final boolean isInState(int title, int n) {
        return hasState(title, n);
    }

    public final boolean checkStage(int title, int n) {
        return hasState(title, n);
    }

    /**
     * The current title.
     */
    public static final class Title {
        /**
         * Holds no state; every call reads player register 4.
         */
        public final int getId() {
            return Player.getInstance().getRegister(4);
        }

        public final int getValue() {
            return getId();
        }

        public final int get() {
            return getId();
        }

        public final int getCurrent() {
            return getId();
        }
    }
}
