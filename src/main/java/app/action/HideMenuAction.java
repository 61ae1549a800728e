package app.action;

import app.bluray.menu.EventHost;
import app.bluray.menu.engine.Action;
import app.bluray.menu.engine.Core;
import app.bluray.menu.engine.command.Navigator;

public final class HideMenuAction implements Action {
    private EventHost context;

    /**
     * The constructor only registers this instance with the host; the context field is never
     * assigned and stays null.
     */
    private HideMenuAction(EventHost context) {
        context.addAction(this);
    }

    public final void execute() {
        // Same effect as executeStatic; both always target the Core host, not a passed-in context.
        Navigator.show(Core.getInstance().host, 16, 2);
    }

    public static void executeStatic() {
        Navigator.show(Core.getInstance().host, 16, 2);
    }
}
