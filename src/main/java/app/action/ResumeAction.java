/*
 * Defines an action that shows screen 1100 only when inventory entry 4 has 1; otherwise it does
 * nothing.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Screens;
import app.inventory.Inventory;

public final class ResumeAction implements Action {
    private EventHost host;

    private ResumeAction(EventHost eventHost) {
        eventHost.register(this);
    }

    @Override
    public final void run() {
        // When the check fails, both `run` and `execute` return without any engine call.
        if (Inventory.getInstance().entries[4].has(1)) {
            Core.get();
            Screens.show(1100, false);
        }
    }

    public static void execute() {
        if (Inventory.getInstance().entries[4].has(1)) {
            Core.get();
            Screens.show(1100, false);
        }
    }
}
