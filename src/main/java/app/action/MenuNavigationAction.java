/*
 * Defines an action that reacts to the inventory's stream entries. It always shakes, then either
 * stops or fades based on entry 4. It starts a timer whose second argument comes from entry 0.
 * Finally it picks a subtitle setting from entries 3 and 0 and turns playback on or off. The
 * static `execute` repeats `run` exactly, so both must change together.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.effect.Fade;
import app.engine.effect.Shake;
import app.engine.control.PlayControl;
import app.engine.control.StopControl;
import app.engine.control.SubtitleControl;
import app.engine.control.Timers;
import app.inventory.Inventory;

public final class MenuNavigationAction implements Action {
    private EventHost host;

    private MenuNavigationAction(final EventHost eventHost) {
        eventHost.register(this);
    }
    
    @Override
    public final void run() {
        Core.get();
        // The shake is unconditional and happens before any inventory is read.
        Shake.start(6.0, 5);
        // Exactly one of stop or fade runs. If entry 4 has 1, the channel-4 fade is skipped.
        if (Inventory.getInstance().entries[4].has(1)) {
            Core.get();
            StopControl.stop();
        }
        else {
            Core.get();
            Fade.start(4, 1.0);
        }
        // The timer always starts. Only its second argument varies: 1 when entry 0 has value 1.0,
        // otherwise 2.
        if (Inventory.getInstance().entries[0].hasValue(1.0)) {
            Core.get();
            Timers.start(0, 1, 1100, 0);
        }
        else {
            Core.get();
            Timers.start(0, 2, 1100, 0);
        }
        // This check must come before the subtitle chain. For example, when entry 3 has 0 and
        // entry 0 has 2, playback is turned off and the method returns, so no subtitle is set.
        if (Inventory.getInstance().entries[3].has(0) && Inventory.getInstance().entries[0].has(2)) {
            Core.get();
            PlayControl.setPlaying(false);
            return;
        }
        // The first match wins. Entry 3 having 1 gives subtitle 1, having 2 gives subtitle 2, and
        // having 0 with entry 0 having 1 gives subtitle 3. If none match, neither subtitle nor
        // playback is touched.
        if (Inventory.getInstance().entries[3].has(1)) {
            Core.get();
            SubtitleControl.set(1, 1100, 0);
            Core.get();
            PlayControl.setPlaying(true);
        }
        else if (Inventory.getInstance().entries[3].has(2)) {
            Core.get();
            SubtitleControl.set(2, 1100, 0);
            Core.get();
            PlayControl.setPlaying(true);
        }
        else if (Inventory.getInstance().entries[3].has(0) && Inventory.getInstance().entries[0].has(1)) {
            Core.get();
            SubtitleControl.set(3, 1100, 0);
            Core.get();
            PlayControl.setPlaying(true);
        }
    }
    
    /**
     * Same steps and early return as `run`, callable without an instance.
     */
    public static void execute() {
        Core.get();
        Shake.start(6.0, 5);
        if (Inventory.getInstance().entries[4].has(1)) {
            Core.get();
            StopControl.stop();
        }
        else {
            Core.get();
            Fade.start(4, 1.0);
        }
        if (Inventory.getInstance().entries[0].hasValue(1.0)) {
            Core.get();
            Timers.start(0, 1, 1100, 0);
        }
        else {
            Core.get();
            Timers.start(0, 2, 1100, 0);
        }
        if (Inventory.getInstance().entries[3].has(0) && Inventory.getInstance().entries[0].has(2)) {
            Core.get();
            PlayControl.setPlaying(false);
            return;
        }
        if (Inventory.getInstance().entries[3].has(1)) {
            Core.get();
            SubtitleControl.set(1, 1100, 0);
            Core.get();
            PlayControl.setPlaying(true);
        }
        else if (Inventory.getInstance().entries[3].has(2)) {
            Core.get();
            SubtitleControl.set(2, 1100, 0);
            Core.get();
            PlayControl.setPlaying(true);
        }
        else if (Inventory.getInstance().entries[3].has(0) && Inventory.getInstance().entries[0].has(1)) {
            Core.get();
            SubtitleControl.set(3, 1100, 0);
            Core.get();
            PlayControl.setPlaying(true);
        }
    }
}
