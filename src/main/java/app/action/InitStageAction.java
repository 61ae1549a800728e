/*
 * Calls Screens.setScreen(1000, false) and then Navigator.goTo(scene, 0, 2), in that order. Unlike
 * most actions here, its constructor is public, so any code in the package can create and register
 * it.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Screens;
import app.engine.ui.Navigator;

public final class InitStageAction implements Action {
    private EventHost context;
    
    public InitStageAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Core.getInstance();
        Screens.setScreen(1000, false);
        Navigator.goTo(Core.getInstance().scene, 0, 2);
    }

    /**
     * Same steps as run.
     */
    private static void execute()
	{
	Core.getInstance();
	Screens.setScreen(1000, false);
	Navigator.goTo(Core.getInstance().scene, 0, 2);
	}
}
