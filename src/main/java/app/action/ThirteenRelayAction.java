/*
 * Navigates the main host to route 13 without opening a panel, unlike ThirteenAction; ButtonRouter
 * reaches runStatic from Left 14, Up 16, Right 17 and Down 16.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Navigator;

public final class ThirteenRelayAction implements Action {

    private EventHost host;

    private ThirteenRelayAction(EventHost host) {
        host.addAction(this);
    }

    @Override
    public final void run() {
        Navigator.navigate(Core.getInstance().mainHost, 13, 2);
    }

    public static void runStatic() {
        Navigator.navigate(Core.getInstance().mainHost, 13, 2);
    }
}
