package app.reader.command;

import player.Player;

/**
 * Plays a chapter of a title; index 0 is the first chapter.
 */
public final class ChapterJumpAction {
    private int title;
    private int index;

    public ChapterJumpAction(int book, int title, int index) {
        this.title = title;
        this.index = index;
    }

    public final void execute() {
        // The player numbers chapters from 1, so index 0 plays chapter 1.
        Player.getInstance().playChapter(this.title, this.index + 1);
    }
}
