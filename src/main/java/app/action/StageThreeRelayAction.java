/*
 * Navigates the main host to route 3 with argument 2; ButtonRouter calls runStatic for Up on
 * button 1 and Down on button 2.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Navigator;

public final class StageThreeRelayAction implements Action {

    private EventHost host;

    private StageThreeRelayAction(EventHost host) {
        host.addAction(this);
    }

    @Override
    public final void run() {
        Navigator.navigate(Core.getInstance().mainHost, 3, 2);
    }

    public static void runStatic() {
        Navigator.navigate(Core.getInstance().mainHost, 3, 2);
    }
}
