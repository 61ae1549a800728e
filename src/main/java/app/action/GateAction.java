/*
 * Opens screen 1100 with the false flag only while inventory entry 4 holds 1, and otherwise does
 * nothing; run() and runStatic() share this logic, and construction registers the instance on the
 * host.
 */
package app.action;

import app.EventHost;
import app.inventory.Inventory;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Screens;

public final class GateAction implements Action {

    private EventHost host;

    private GateAction(EventHost host) {
        host.addAction(this);
    }

    @Override
    public final void run() {
        if (Inventory.getInstance().entries[4].has(1)) {
            Core.getInstance();
            Screens.open(1100, false);
        }
    }

    public static void runStatic() {
        if (Inventory.getInstance().entries[4].has(1)) {
            Core.getInstance();
            Screens.open(1100, false);
        }
    }
}
