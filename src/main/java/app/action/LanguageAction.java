/*
 * Switches between titles 1001 and 1100, first giving feedback chosen from AppRegistry state. run
 * and executeStatic perform the same three steps in order. First comes a shake when title 1100 is
 * current. Next comes a fade whose second argument depends on the title and the 1100 sub-state.
 * Last comes the screen change. The instance form is registered with a host by its private
 * constructor; the static form runs with no object.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Display;
import app.engine.effect.Fade;
import app.engine.effect.Shake;
import app.engine.control.Screens;
import app.state.AppRegistry;

public final class LanguageAction implements Action {
    private EventHost context;

    private LanguageAction(EventHost context) {
        context.addAction(this);
    }

    public final void run() {
        if (AppRegistry.getInstance().currentTitle.getId() == 1100) {
            Core.getInstance();
            Shake.start(1.0d, 0);
        }
        // Fade 0.0 is chosen when title 1100 is current and not started, or when isAt(1100, 3)
        // holds. Otherwise isAt(1100, 1) gives 1.0 and isAt(1100, 2) gives 2.0, and any other
        // state starts no fade. For example, title 1100 started at sub-state 2 shakes, then fades
        // with 2.0.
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
        // From title 1001 the display is cleared and title 1100 is shown. Any other title, 1100
        // included, goes to 1001 without clearing.
        if (AppRegistry.getInstance().currentTitle.getId() == 1001) {
            Display.clear(Core.getInstance().host, null);
            Core.getInstance();
            Screens.show(1100, false);
        } else if (AppRegistry.getInstance().currentTitle.getId() != 1001) {
            Core.getInstance();
            Screens.show(1001, false);
        }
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
        if (AppRegistry.getInstance().currentTitle.getId() == 1001) {
            Display.clear(Core.getInstance().host, null);
            Core.getInstance();
            Screens.show(1100, false);
        } else if (AppRegistry.getInstance().currentTitle.getId() != 1001) {
            Core.getInstance();
            Screens.show(1001, false);
        }
    }
}
