/*
 * Opens panel 0 with 0 on the core scene and then navigates to 3 with 2. The panel call must come
 * first because both run and execute keep that order. The private constructor registers the action
 * with its host.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Panels;
import app.engine.ui.Navigator;

public final class ResetCounterAction implements Action {
    private EventHost context;

    private ResetCounterAction(EventHost host) {
        host.register(this);
    }

    public final void run() {
        Panels.open(Core.getInstance().scene, 0, 0);
        Navigator.goTo(Core.getInstance().scene, 3, 2);
    }

    /**
     * Static copy of run.
     */
    public static void execute()
	{
	Panels.open(Core.getInstance().scene, 0, 0);
	Navigator.goTo(Core.getInstance().scene, 3, 2);
	}
}
