/*
 * Calls ChapterControl.load(2, false) each time the host runs it. The public constructor registers
 * the instance with the given host, and the static execute stays private to the class.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class OpenDialogAction implements Action {
    private EventHost context;
    
    public OpenDialogAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Core.getInstance();
        ChapterControl.load(2, false);
    }

    /**
     * Same call as run.
     */
    private static void execute() 
	{
	Core.getInstance();
	ChapterControl.load(2, false);
	}
}
