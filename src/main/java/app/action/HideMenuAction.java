/*
 * Shows navigator screen 16, argument 2, on Core's host, either through run after the private
 * constructor registers the action, or directly through executeStatic.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Navigator;

public final class HideMenuAction implements Action {
    private EventHost context;

    private HideMenuAction(EventHost context) {
        context.addAction(this);
    }

    public final void run() {
        Navigator.show(Core.getInstance().host, 16, 2);
    }

    public static void executeStatic() {
        Navigator.show(Core.getInstance().host, 16, 2);
    }
}
