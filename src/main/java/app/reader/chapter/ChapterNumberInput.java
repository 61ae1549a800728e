package app.reader.chapter;

import app.EventHost;
import app.log.DebugLog;
import app.engine.Action;
import app.reader.command.ChapterJumpAction;
import app.state.AppRegistry;

import java.util.ArrayList;
import java.util.Timer;

/*
 * Collects typed digits and then switches to the chapter numbered with the entered digits
 */
public final class ChapterNumberInput implements Action {
    private static ChapterNumberInput instance = null;

    /**
     * Returns the first instance constructed; later instances never replace it.
     */
    private static ChapterNumberInput getInstance() {
        return ChapterNumberInput.instance;
    }

    private ArrayList digits = new ArrayList(); // the digits typed so far
    private long lastKeyTime = -1; // the time the current input started
    private EventHost reader = null;
    public boolean jumpPending = false; // a single-digit jump is scheduled
    private Timer timer = new Timer();
    private char pendingDigit = 'a'; // the first digit of the current input
    private int bookId = 0;

    public ChapterNumberInput(EventHost reader) {
        this.reader = reader;

        // Only the first constructed instance is registered; any later one works but is not
        // reachable through getInstance.
        if (ChapterNumberInput.instance == null) {
            ChapterNumberInput.instance = this;
        }
    }

    private int chapterIndex;

    private void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Called for each typed digit
     *
     * @param digit The digit the user typed
     */
    public synchronized void onDigitTyped(char digit) {
        long currentTime = System.currentTimeMillis();

        /*
         * A digit typed within a second of the start of the input extends it
         */
        if ((this.lastKeyTime + 1000) > currentTime) {
            this.digits.add(new Character(digit));

            // A second digit cancels the timer's single-digit jump; the multi-digit number is then
            // handled by run through the reader's event queue.
            this.jumpPending = false;

            this.reader.post(this);
        } else {
            // Start a new input
            this.lastKeyTime = currentTime;

            // A new input drops any digits left over from an input that was never consumed.
            this.digits.clear();

            this.digits.add(new Character(digit));

            this.pendingDigit = digit;

            this.jumpPending = true;

            // Fire after one second
            this.timer.schedule(new ChapterJumpTask(this), 1000);
        }
    }

    public final synchronized void jumpToChapter() {
        // Rechecked here because the timer thread and the typing thread both touch jumpPending.
        if (!this.jumpPending) {
            return;
        }

        // Suppose the book has a maximum of 1000 chapters
        StringBuffer buffer = new StringBuffer();
        // Uses only the first digit, so this path can reach chapters 1 to 9; for example '7' gives
        // index 6.
        buffer.append(this.pendingDigit);
        int chapterNum = Integer.parseInt(buffer.toString());
        int index = chapterNum - 1; // chapterNum has a 1-based index, convert to 0-based
        // A typed '0' gives index -1 and is dropped without jumping.
        if (index < 0) { // negative index, don't bother jumping
            this.digits.clear();
            return;
        }

        // With one digit this bound cannot be reached; it matches the limit in run.
        if (index >= 1000) { // invalid index, don't bother jumping
            this.digits.clear();
            return;
        }

        int current = AppRegistry.getInstance().navigation.getCurrent();
        try {
            new ChapterJumpAction(this.bookId, current, index).execute();
        } catch (Exception e) {
            DebugLog.log(null, "Error while jumping to chapter....");
        }

        this.digits.clear();
    }

    public final synchronized void run() {
        // Digits are only added on the typing side; the list is cleared after each jump or
        // rejection.
        int top = this.digits.size();
        int chapterNum;
        long currentTime = System.currentTimeMillis();

        // Once more than one second has passed since the first digit, the collected digits are
        // parsed and consumed.
        if ((this.lastKeyTime + 1000) < currentTime) {
            int index;

            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < top; i++) {
                // For example the digits '1','2' give "12", chapter 12, index 11.
                buffer.append(this.digits.get(i) + "");
            }
            if (top > 0) {
                // Only digits are expected here; any other character would make parseInt throw.
                chapterNum = Integer.parseInt(buffer.toString());
                index = chapterNum - 1; // chapterNum has a 1-based index, convert to 0-based
                if (index < 0) { // negative index, don't bother jumping
                    this.digits.clear();
                    return;
                }

                // Indices 0 to 999 are accepted, so chapters 1 to 1000.
                if (index >= 1000) { // invalid index, don't bother jumping
                    this.digits.clear();
                    return;
                }

                int current = AppRegistry.getInstance().navigation.getCurrent();
                try {
                    new ChapterJumpAction(this.bookId, current, index).execute();
                } catch (Exception e) {
                    DebugLog.log(null, "Error while jumping to chapter....");
                }

                // The input has been consumed
                this.digits.clear();
            }
        } else {
            // Input still in progress, check again later
            if (top > 0) {
                // Reposts itself until the one-second window ends; if the digits are empty it
                // stops.
                this.reader.post(this);
            }
        }
    }
}
