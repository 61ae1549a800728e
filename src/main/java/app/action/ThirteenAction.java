/*
 * Opens panel 0 with layout 2 on the main host, then navigates to route 13; run() and runStatic()
 * make the same calls that ButtonRouter makes inline for Enter on button 3.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Panels;
import app.engine.ui.Navigator;

public final class ThirteenAction implements Action {
    private EventHost host;

    private ThirteenAction(EventHost host) {
        host.addAction(this);
    }

    @Override
    public final void run() {
        Panels.open(Core.getInstance().mainHost, 0, 2);
        Navigator.navigate(Core.getInstance().mainHost, 13, 2);
    }

    public static void runStatic() {
        Panels.open(Core.getInstance().mainHost, 0, 2);
        Navigator.navigate(Core.getInstance().mainHost, 13, 2);
    }
}
