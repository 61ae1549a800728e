/*
 * Opens panel 0 with argument 1 and then a navigator screen, after the same shake and fade
 * feedback that LanguageAction gives. run and executeStatic repeat the same steps. They shake if
 * title 1100 is current, start a fade chosen from AppRegistry state, and then show a screen chosen
 * by the first inventory entry. The instance form is registered with a host by its private
 * constructor.
 */
package app.action;

import app.EventHost;
import app.inventory.Inventory;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Navigator;
import app.engine.ui.Panels;
import app.engine.effect.Fade;
import app.engine.effect.Shake;
import app.state.AppRegistry;

public final class PlaybackAction implements Action {
    private EventHost context;

    private PlaybackAction(EventHost context) {
        context.addAction(this);
    }

    public final void run() {
        if (AppRegistry.getInstance().currentTitle.getId() == 1100) {
            Core.getInstance();
            Shake.start(1.0d, 0);
        }
        // Title 1100 not started, or isAt(1100, 3), gives fade 0.0. Otherwise isAt(1100, 1) gives
        // 1.0, isAt(1100, 2) gives 2.0, and any other state starts no fade.
        if ((AppRegistry.getInstance().currentTitle.getId() != 1100 || AppRegistry.getInstance().isStarted()) && !AppRegistry.getInstance().isAt(1100, 3)) {
            if (AppRegistry.getInstance().isAt(1100, 1)) {
                Core.getInstance();
                Fade.start(3, 1.0d);
            } else if (AppRegistry.getInstance().isAt(1100, 2)) {
                Core.getInstance();
                Fade.start(3, 2.0d);
            }
        } else {
            Core.getInstance();
            Fade.start(3, 0.0d);
        }
        // If inventory entry 0 has 1, navigator screen 7 is shown, otherwise screen 8; panel 0,1
        // opens first on both paths. Entry 0 must exist, since the array is indexed without a
        // check.
        if (Inventory.getInstance().entries[0].has(1)) {
            Panels.open(Core.getInstance().host, 0, 1);
            Navigator.show(Core.getInstance().host, 7, 2);
            return;
        }
        Panels.open(Core.getInstance().host, 0, 1);
        Navigator.show(Core.getInstance().host, 8, 2);
    }

    /**
     * Same logic as run; a change in one must be copied into the other.
     */
    public static void executeStatic() {
        if (AppRegistry.getInstance().currentTitle.getId() == 1100) {
            Core.getInstance();
            Shake.start(1.0d, 0);
        }
        if ((AppRegistry.getInstance().currentTitle.getId() != 1100 || AppRegistry.getInstance().isStarted()) && !AppRegistry.getInstance().isAt(1100, 3)) {
            if (AppRegistry.getInstance().isAt(1100, 1)) {
                Core.getInstance();
                Fade.start(3, 1.0d);
            } else if (AppRegistry.getInstance().isAt(1100, 2)) {
                Core.getInstance();
                Fade.start(3, 2.0d);
            }
        } else {
            Core.getInstance();
            Fade.start(3, 0.0d);
        }
        if (Inventory.getInstance().entries[0].has(1)) {
            Panels.open(Core.getInstance().host, 0, 1);
            Navigator.show(Core.getInstance().host, 7, 2);
            return;
        }
        Panels.open(Core.getInstance().host, 0, 1);
        Navigator.show(Core.getInstance().host, 8, 2);
    }
}
