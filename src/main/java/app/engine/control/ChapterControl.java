package app.engine.control;

import player.Player;

/**
 * Sends the player a playback command: 0 play, 1 pause, 2 fast forward, 3 rewind, 5 next chapter,
 * 6 previous chapter.
 */
public final class ChapterControl {
    private ChapterControl() {
    }

    /**
     * The flag is never read. load, open and set all call this, so the four send the same command.
     */
    public static void select(int command, boolean flag) {
        Player.getInstance().command(command);
    }

    public static void load(int command, boolean flag) {
        select(command, flag);
    }

    public static void open(int command, boolean flag) {
        select(command, flag);
    }

    public static void set(int command, boolean flag) {
        select(command, flag);
    }
}
