/*
 * Calls ChapterControl.load(3, false), which differs from the dialog actions only in the first
 * argument. The public constructor registers it with the host that will run it.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class OpenShopAction implements Action {
    private EventHost context;
    
    public OpenShopAction(EventHost host) {
        host.register(this);
    }

    public final void run() {
        Core.getInstance();
        ChapterControl.load(3, false);
    }
    
    /**
     * Same call as run.
     */
    private static void execute() {
        Core.getInstance();
        ChapterControl.load(3, false);
	}
}
