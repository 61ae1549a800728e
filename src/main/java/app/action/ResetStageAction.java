/*
 * Applies effects chosen from the registry's progress value and stage checks, then attaches a null
 * display and sets screen 1303. A shake at progress 1100 comes first, then at most one fade-3 call
 * whose level depends on the first stage test that passes, then music at 1100. The constructor
 * registers the action with its host.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Music;
import app.engine.control.Screens;
import app.engine.effect.Fade;
import app.engine.effect.Shake;
import app.engine.ui.Display;
import app.state.AppRegistry;

public final class ResetStageAction implements Action {
    private EventHost context;
    
    private ResetStageAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        if (AppRegistry.getInstance().progress.get() == 1100)
        {
            Core.getInstance();
            Shake.apply(1.0, 0);
        }
        // The fade chain stops at the first match. For example, progress 1100 with isDone false
        // gives level 0.0 even if checkStage(1100, 1) would also hold. If no test passes, no fade
        // is applied at all.
        if ((AppRegistry.getInstance().progress.get() == 1100 && !AppRegistry.getInstance().isDone()) || AppRegistry.getInstance().checkStage(1100, 3))
        {
            Core.getInstance();
            Fade.apply(3, 0.0);
        }
        else if (AppRegistry.getInstance().checkStage(1100, 1))
        {
            Core.getInstance();
            Fade.apply(3, 1.0);
        }
        else if (AppRegistry.getInstance().checkStage(1100, 2))
        {
            Core.getInstance();
            Fade.apply(3, 2.0);
        }
        if (AppRegistry.getInstance().progress.get() == 1100)
        {
            Core.getInstance();
            Music.play();
        }
        // These two calls run on every path, after any music start, so the display is attached
        // before screen 1303 is set.
        Display.attach(Core.getInstance().scene, null);
        Core.getInstance();
        Screens.setScreen(1303, false);
    }

    /**
     * Duplicate of run; change both together.
     */
    public static void execute()
	{
	if (AppRegistry.getInstance().progress.get() == 1100)
	{
				Core.getInstance();
				Shake.apply(1.0, 0);
	}
	if ((AppRegistry.getInstance().progress.get() == 1100 && !AppRegistry.getInstance().isDone()) || AppRegistry.getInstance().checkStage(1100, 3))
	{
		Core.getInstance();
		Fade.apply(3, 0.0);
	}
	else if (AppRegistry.getInstance().checkStage(1100, 1))
	{
		Core.getInstance();
		Fade.apply(3, 1.0);
	}
	else if (AppRegistry.getInstance().checkStage(1100, 2))
	{
		Core.getInstance();
		Fade.apply(3, 2.0);
	}
	if (AppRegistry.getInstance().progress.get() == 1100)
	{
		Core.getInstance();
		Music.play();
	}
	Display.attach(Core.getInstance().scene, null);
	Core.getInstance();
	Screens.setScreen(1303, false);
	}
}
