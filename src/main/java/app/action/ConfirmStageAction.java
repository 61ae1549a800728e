/*
 * Applies Fade.apply(3, 1.0) and then branches on the registry's progress value. At 1100 it shows
 * a subtitle, turns playback on and attaches a null display to the core scene; otherwise it opens
 * panel 0 and navigates to 2. The constructor registers the action with its host.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.PlayControl;
import app.engine.control.SubtitleControl;
import app.engine.effect.Fade;
import app.engine.ui.Display;
import app.engine.ui.Panels;
import app.engine.ui.Navigator;
import app.state.AppRegistry;

public final class ConfirmStageAction implements Action {
    private EventHost context;
    
    private ConfirmStageAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Core.getInstance();
        Fade.apply(3, 1.0);
        if (AppRegistry.getInstance().progress.get() == 1100)
        {
            Core.getInstance();
            SubtitleControl.show(1, 1100, 0);
            Core.getInstance();
            PlayControl.setPlaying(true);
        }
        // Progress is read again here. With 1100, both ifs fire in order: subtitle,
        // setPlaying(true), then Display.attach(scene, null). With any other value, such as 1000,
        // only Panels.open(scene, 0, 0) and then Navigator.goTo(scene, 2, 2) run.
        if (AppRegistry.getInstance().progress.get() == 1100)
        {
            Display.attach(Core.getInstance().scene, null);
        }
        else
        {
            Panels.open(Core.getInstance().scene, 0, 0);
            Navigator.goTo(Core.getInstance().scene, 2, 2);
        }
    }

    /**
     * Duplicate of run; keep the two in step.
     */
    public static void execute() {
        Core.getInstance();
        Fade.apply(3, 1.0);
        if (AppRegistry.getInstance().progress.get() == 1100)
        {
            Core.getInstance();
            SubtitleControl.show(1, 1100, 0);
            Core.getInstance();
            PlayControl.setPlaying(true);
        }
        if (AppRegistry.getInstance().progress.get() == 1100)
        {
            Display.attach(Core.getInstance().scene, null);
        }
        else
        {
            Panels.open(Core.getInstance().scene, 0, 0);
            Navigator.goTo(Core.getInstance().scene, 2, 2);
        }
    }
}
