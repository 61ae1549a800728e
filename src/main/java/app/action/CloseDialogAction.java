/*
 * Calls ChapterControl.load(2, false) whenever the host runs it. The private constructor passes
 * the new instance to host.register, and run reads no state of its own.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class CloseDialogAction implements Action {
    private EventHost context;
    
    private CloseDialogAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Core.getInstance();
        ChapterControl.load(2, false);
    }

    /**
     * Static copy of run.
     */
    private static void execute()
	{
	Core.getInstance();
	ChapterControl.load(2, false);
	}
}
