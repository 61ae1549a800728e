/*
 * Opens chapter 3 through ChapterControl with the false flag; constructing an instance registers
 * it on the host with addAction, and runStatic makes the same call.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class StageThreeAction implements Action {

    private EventHost host;

    private StageThreeAction(EventHost host) {
        host.addAction(this);
    }

    @Override
    public final void run() {
        Core.getInstance();
        ChapterControl.open(3, false);
    }

    private static void runStatic() {
        Core.getInstance();
        ChapterControl.open(3, false);
    }
}
