/*
 * Navigates the core scene with 1 and 2 and does nothing else. The private constructor registers
 * the instance with its host, and the public static execute gives callers outside the class the
 * same navigation.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Navigator;

public final class ShowHintAction implements Action {
    private EventHost context;
    
    private ShowHintAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Navigator.goTo(Core.getInstance().scene, 1, 2);
    }

    /**
     * Static copy of run.
     */
    public static void execute()
	{
	Navigator.goTo(Core.getInstance().scene, 1, 2);
	}
}
