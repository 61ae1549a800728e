/*
 * Opens chapter 6 through ChapterControl with the false flag; constructing an instance registers
 * it on the host with addAction, and runStatic makes the same call.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class StageSixAction implements Action {

    private EventHost host;

    public StageSixAction(EventHost host) {
        host.addAction(this);
    }

    @Override
    public final void run() {
        Core.getInstance();
        ChapterControl.open(6, false);
    }

    private static void runStatic() {
        Core.getInstance();
        ChapterControl.open(6, false);
    }
}
