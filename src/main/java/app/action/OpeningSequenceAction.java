/*
 * Calls Timers.start(0, 3, 1000, 0), sets sprite 0 on the core scene and navigates to 1 with 2. If
 * page 0 of the scene is not flipped, it then opens panel 0 and repeats that navigation. It ends
 * by calling Widgets.update(scene, 1, 3).
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Timers;
import app.engine.ui.Navigator;
import app.engine.ui.Panels;
import app.engine.ui.Sprites;
import app.engine.ui.Widgets;

/**
 * Registers itself with the host on construction. The host field is never assigned, so run
 * must not depend on it.
 */
public final class OpeningSequenceAction implements Action {
    private EventHost context;
    
    private OpeningSequenceAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Core.getInstance();
        Timers.start(0, 3, 1000, 0);
        Sprites.setSprite(Core.getInstance().scene, 0, false);
        Navigator.goTo(Core.getInstance().scene, 1, 2);
        // The flip test reads scene.pages[0] after the first navigation, so an empty pages array
        // throws here. On the unflipped path, navigation to 1 runs twice: once before Panels.open
        // and once after it.
        if (!Core.getInstance().scene.pages[0].isFlipped())
        {
            Panels.open(Core.getInstance().scene, 0, 0);
            Navigator.goTo(Core.getInstance().scene, 1, 2);
        }
        // Runs on both paths, after any panel opening.
        Widgets.update(Core.getInstance().scene, 1, 3);
    }

    /**
     * Performs the same steps as run.
     */
    private static void execute()
	{
    Core.getInstance();
    Timers.start(0, 3, 1000, 0);
    Sprites.setSprite(Core.getInstance().scene, 0, false);
    Navigator.goTo(Core.getInstance().scene, 1, 2);
    if (!Core.getInstance().scene.pages[0].isFlipped()) {
    Panels.open(Core.getInstance().scene, 0, 0);
    Navigator.goTo(Core.getInstance().scene, 1, 2);}
    Widgets.update(Core.getInstance().scene, 1, 3);
	}
}
