package app.reader.chapter;

import app.EventHost;
import app.engine.Action;

/**
 * Holds a reader field, but the constructor and run do nothing with it, so run has no
 * effect.
 */
public final class ChapterNavigator implements Action {
    private EventHost reader;

    private ChapterNavigator(EventHost reader) {
    }

    public final void run() {
    }
}
