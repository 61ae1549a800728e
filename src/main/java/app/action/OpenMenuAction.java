/*
 * Navigates the core scene with 14 and 2 on every run. The private constructor registers the
 * instance with its host, and the public static execute lets callers make that navigation without
 * an instance.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Navigator;

public final class OpenMenuAction implements Action {
    private EventHost context;
    
    private OpenMenuAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Navigator.goTo(Core.getInstance().scene, 14, 2);
    }

    /**
     * Static form of run with the same single navigation call.
     */
    public static void execute()
	{
	Navigator.goTo(Core.getInstance().scene, 14, 2);
	}
}
