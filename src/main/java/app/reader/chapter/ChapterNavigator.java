package app.reader.chapter;

import app.EventHost;
import app.reader.Action;

/**
 * Holds a reader field, but the constructor and execute do nothing with it, so execute has no
 * effect.
 */
public final class ChapterNavigator implements Action {
    private EventHost reader;

    private ChapterNavigator(EventHost reader) {
    }

    public final void execute() {
    }
}
