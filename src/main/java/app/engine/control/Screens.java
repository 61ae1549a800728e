package app.engine.control;

import app.state.AppRegistry;

import player.Player;

/**
 * Plays a title. The title that this one replaces must not also lead to the menu when its step
 * runs, so the next title-end notification is suppressed.
 */
public final class Screens {
    private Screens() {
    }

    public static void show(int title, boolean flag) {
        // Set before playTitle, so the flag is already up if the replaced title's end is reported
        // during or after the call.
        AppRegistry.getInstance().suppressed = true;
        Player.getInstance().playTitle(title);
    }

    public static void open(int title, boolean flag) {
        show(title, flag);
    }

    public static void setScreen(int title, boolean flag) {
        show(title, flag);
    }
}
