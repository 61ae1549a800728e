/*
 * Navigates the core scene with 11 and 2 on each run. The private constructor registers the
 * instance with its host, and execute is public and static.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Navigator;

public final class ShowResultAction implements Action {
    private EventHost context;
    
    private ShowResultAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Navigator.goTo(Core.getInstance().scene, 11, 2);
    }

    /**
     * Static copy of run.
     */
    public static void execute()
	{
	Navigator.goTo(Core.getInstance().scene, 11, 2);
	}
}
