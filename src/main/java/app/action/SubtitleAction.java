/*
 * Defines an action that fades channel 0, starts a timer when the state is 1100, and picks a
 * channel-3 fade level from the registry checks. It then may set subtitle 3 and playback, and
 * finally navigates to one of three targets chosen from inventory entry 3. The static `execute`
 * mirrors `run`.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Navigator;
import app.engine.effect.Fade;
import app.engine.control.SubtitleControl;
import app.engine.control.PlayControl;
import app.engine.control.Timers;
import app.inventory.Inventory;
import app.state.AppRegistry;

public final class SubtitleAction implements Action {
    private EventHost host;

    private SubtitleAction(final EventHost eventHost) {
        eventHost.register(this);
    }
    
    @Override
    public final void run() {
        Core.get();
        // This fade on channel 0 always runs first, before any state or inventory check.
        Fade.start(0, 1.0);
        if (AppRegistry.get().state.getValue() == 1100) {
            Core.get();
            Timers.start(0, 1, 1100, 0);
        }
        // The fade choice matches the audio reset action. State 1100 while not ready, or check 3,
        // gives 0.0; check 1 gives 1.0; check 2 gives 2.0. Otherwise there is no channel-3 fade.
        if ((AppRegistry.get().state.getValue() == 1100 && !AppRegistry.get().isReady()) || AppRegistry.get().check(1100, 3)) {
            Core.get();
            Fade.start(3, 0.0);
        }
        else if (AppRegistry.get().check(1100, 1)) {
            Core.get();
            Fade.start(3, 1.0);
        }
        else if (AppRegistry.get().check(1100, 2)) {
            Core.get();
            Fade.start(3, 2.0);
        }
        // There is no return here, so when entry 3 has 0 the subtitle and playback are set and
        // navigation below still runs.
        if (Inventory.getInstance().entries[3].has(0)) {
            Core.get();
            SubtitleControl.set(3, 1100, 0);
            Core.get();
            PlayControl.setPlaying(true);
        }
        // Navigation always happens exactly once. Entry 3 having 1 goes to 9, having 2 goes to 10,
        // and anything else falls through to 11. For example, an entry with 0 only sets subtitle 3
        // above and then reaches target 11.
        if (Inventory.getInstance().entries[3].has(1)) {
            Navigator.navigate(Core.get().host, 9, 2);
            return;
        }
        if (Inventory.getInstance().entries[3].has(2)) {
            Navigator.navigate(Core.get().host, 10, 2);
            return;
        }
        Navigator.navigate(Core.get().host, 11, 2);
    }
    
    /**
     * Duplicates `run`, including the early returns, for callers without an instance.
     */
    public static void execute() {
        Core.get();
        Fade.start(0, 1.0);
        if (AppRegistry.get().state.getValue() == 1100) {
            Core.get();
            Timers.start(0, 1, 1100, 0);
        }
        if ((AppRegistry.get().state.getValue() == 1100 && !AppRegistry.get().isReady()) || AppRegistry.get().check(1100, 3)) {
            Core.get();
            Fade.start(3, 0.0);
        }
        else if (AppRegistry.get().check(1100, 1)) {
            Core.get();
            Fade.start(3, 1.0);
        }
        else if (AppRegistry.get().check(1100, 2)) {
            Core.get();
            Fade.start(3, 2.0);
        }
        if (Inventory.getInstance().entries[3].has(0)) {
            Core.get();
            SubtitleControl.set(3, 1100, 0);
            Core.get();
            PlayControl.setPlaying(true);
        }
        if (Inventory.getInstance().entries[3].has(1)) {
            Navigator.navigate(Core.get().host, 9, 2);
            return;
        }
        if (Inventory.getInstance().entries[3].has(2)) {
            Navigator.navigate(Core.get().host, 10, 2);
            return;
        }
        Navigator.navigate(Core.get().host, 11, 2);
    }
}
