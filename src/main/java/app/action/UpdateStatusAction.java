/*
 * Calls Fade.apply(0, 2.0) and starts timer call (0, 2, 1100, 0) when progress is 1100. It then
 * picks a fade-3 level from the same stage tests ResetStageAction uses and turns playback off if
 * entry 3 has 0. Finally it navigates to 9, 10 or 11 depending on what entry 3 holds. The
 * constructor registers the action with its host.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.PlayControl;
import app.engine.control.Timers;
import app.engine.effect.Fade;
import app.engine.ui.Navigator;
import app.inventory.Inventory;
import app.state.AppRegistry;

public final class UpdateStatusAction implements Action {
    private EventHost context;
    
    private UpdateStatusAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Core.getInstance();
        Fade.apply(0, 2.0);
        if (AppRegistry.getInstance().progress.get() == 1100)
        {
            Core.getInstance();
            Timers.start(0, 2, 1100, 0);
        }
        // The first match wins. Progress 1100 with isDone false, or checkStage(1100, 3), gives
        // 0.0; otherwise stage 1 gives 1.0 and stage 2 gives 2.0. When none holds, fade 3 is left
        // unchanged.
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
        // This playback check is separate from the navigation chain below, so an entry holding
        // both 0 and 1 stops playback and then goes to 9.
        if (Inventory.getInstance().entries[3].has(0))
        {
            Core.getInstance();
            PlayControl.setPlaying(false);
        }
        // The checks run in order 1 then 2, so an entry holding both goes to 9. An entry holding
        // neither, for example only 0, goes to 11.
        if (Inventory.getInstance().entries[3].has(1))
        {
            Navigator.goTo(Core.getInstance().scene, 9, 2);
        }
        else if (Inventory.getInstance().entries[3].has(2))
        {
            Navigator.goTo(Core.getInstance().scene, 10, 2);
        }
        else
        {
            Navigator.goTo(Core.getInstance().scene, 11, 2);
        }
    }

    /**
     * Keep in step with run; the two bodies are duplicates.
     */
    public static void execute()
	{
	Core.getInstance();
	Fade.apply(0, 2.0);
	if (AppRegistry.getInstance().progress.get() == 1100)
	{
		Core.getInstance();
		Timers.start(0, 2, 1100, 0);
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
	if (Inventory.getInstance().entries[3].has(0))
	{
		Core.getInstance();
		PlayControl.setPlaying(false);
	}
	if (Inventory.getInstance().entries[3].has(1))
	{
		Navigator.goTo(Core.getInstance().scene, 9, 2);
	}
	else if (Inventory.getInstance().entries[3].has(2))
	{
		Navigator.goTo(Core.getInstance().scene, 10, 2);
	}
	else
	{
		Navigator.goTo(Core.getInstance().scene, 11, 2);
	}
	}
}
