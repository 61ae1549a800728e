package app.action;

import app.disc.menu.EventHost;
import app.disc.menu.ui.Action;
import app.disc.menu.ui.Core;
import app.disc.menu.ui.control.Screens;
import app.disc.menu.settings.Inventory;

/**
 * Registers itself with the event host; run() and execute() share identical logic.
 */
public final class ResumeAction implements Action {
    private EventHost host;

    private ResumeAction(EventHost eventHost) {
        eventHost.register(this);
    }

    @Override
    public final void run() {
        // Screen 1100 is shown only when item 4 matches 1; otherwise nothing happens.
        if (Inventory.get().items[4].matches(1)) {
            Core.get();
            Screens.show(1100, false);
        }
    }

    public static void execute() {
        if (Inventory.get().items[4].matches(1)) {
            Core.get();
            Screens.show(1100, false);
        }
    }
}
