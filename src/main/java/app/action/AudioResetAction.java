/*
 * Defines an action that runs a fixed sequence of engine calls driven by the registry's state
 * value. A shake and music play only when the state equals 1100, and one of three fade levels is
 * picked from the registry checks. It then always shows the display and screen 1302. The instance
 * `run` and the static `execute` perform the same steps, so either entry point gives the same
 * result.
 */
package app.action;

import app.EventHost;
import app.state.AppRegistry;
import app.engine.Action;
import app.engine.Core;
import app.engine.ui.Display;
import app.engine.effect.Fade;
import app.engine.effect.Shake;
import app.engine.control.Music;
import app.engine.control.Screens;

public final class AudioResetAction implements Action {
    private EventHost host;

    private AudioResetAction(EventHost eventHost) {
        eventHost.register(this);
    }

    @Override
    public final void run() {
        // The state value is read again before each block, so the shake, fade and music decisions
        // each use the value current at that moment.
        if (AppRegistry.get().state.getValue() == 1100) {
            Core.get();
            Shake.start(1.0, 0);
        }
        // Only the first matching branch starts a fade. State 1100 while not ready, or check(1100,
        // 3), gives level 0.0; check(1100, 1) gives 1.0; check(1100, 2) gives 2.0. When none
        // match, no fade starts.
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
        if (AppRegistry.get().state.getValue() == 1100) {
            Core.get();
            Music.play();
        }
        // These last two steps run in every case, whether or not any of the state-gated blocks
        // above ran.
        Display.show(Core.get().host, null);
        Core.get();
        Screens.show(1302, false);
    }

    /**
     * Repeats `run` step for step, so a caller can use it without an instance; a change to one
     * must be copied to the other.
     */
    public static void execute() {
        if (AppRegistry.get().state.getValue() == 1100) {
            Core.get();
            Shake.start(1.0, 0);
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
        if (AppRegistry.get().state.getValue() == 1100) {
            Core.get();
            Music.play();
        }
        Display.show(Core.get().host, null);
        Core.get();
        Screens.show(1302, false);
    }
}
