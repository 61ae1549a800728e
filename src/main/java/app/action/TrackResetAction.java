/*
 * Defines an action that sets chapter 0 with a false flag through the chapter control, by instance
 * `run` or private static `execute`.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class TrackResetAction implements Action {
    private EventHost host;

    private TrackResetAction(EventHost eventHost) {
        eventHost.register(this);
    }

    @Override
    public final void run() {
        Core.get();
        ChapterControl.set(0, false);
    }

    private static void execute() {
        Core.get();
        ChapterControl.set(0, false);
    }
}
