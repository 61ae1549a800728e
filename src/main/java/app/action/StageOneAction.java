/*
 * Opens chapter 1 through ChapterControl with the false flag; constructing an instance registers
 * it on the host with addAction, and runStatic makes the same call.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class StageOneAction implements Action {

    private EventHost host;

    private StageOneAction(EventHost host) {
        host.addAction(this);
    }

    @Override
    public final void run() {
        Core.getInstance();
        ChapterControl.open(1, false);
    }

    private static void runStatic() {
        Core.getInstance();
        ChapterControl.open(1, false);
    }
}
