/*
 * Timer task that performs the pending single-digit chapter jump on its ChapterNumberInput.
 */
package app.reader.chapter;

import java.util.TimerTask;

final class ChapterJumpTask extends TimerTask {
    private final ChapterNumberInput jumper;

    ChapterJumpTask(ChapterNumberInput jumper) {
        this.jumper = jumper;
    }

    public final void run() {
        // A second quick digit clears this flag, so the scheduled task then does nothing.
        if (this.jumper.jumpPending) {
            this.jumper.jumpToChapter();
        }
    }
}
