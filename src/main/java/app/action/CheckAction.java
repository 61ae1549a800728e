package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Display;
import app.engine.ui.Navigator;
import app.engine.ui.Panels;

/**
 * Shows panel 0 and route 1 when currentPage is not flipped and pages[0] is not flipped; when
 * currentPage is flipped it refreshes the display.
 */
public final class CheckAction implements Action {

    private EventHost host = null;

    /**
     * Unlike similar actions, this stores the host because run reads its currentPage.
     */
    private CheckAction(EventHost host) {
        this.host = host;
        host.addAction(this);
    }

    @Override
    public final void run() {
        if (!host.currentPage.isFlipped()) {
            if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                Panels.show(Core.getInstance().mainHost, 0, 0);
                Navigator.navigate(Core.getInstance().mainHost, 1, 2);
            }
            return;
        }
        Display.refresh(Core.getInstance().mainHost, null);
    }

    /**
     * Does the same as run, but for a host passed in by the caller.
     */
    public static void check(EventHost host) {
        if (!host.currentPage.isFlipped()) {
            if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                Panels.show(Core.getInstance().mainHost, 0, 0);
                Navigator.navigate(Core.getInstance().mainHost, 1, 2);
            }
            return;
        }
        Display.refresh(Core.getInstance().mainHost, null);
    }
}
