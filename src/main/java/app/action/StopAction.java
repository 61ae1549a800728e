/*
 * Starts a shake with arguments 6.0 and 5, either through run after the private constructor
 * registers the action with a host, or directly through executeStatic.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.effect.Shake;

public final class StopAction implements Action {
    private EventHost context;

    private StopAction(EventHost context) {
        context.addAction(this);
    }

    public final void run() {
        Core.getInstance();
        Shake.start(6.0d, 5);
    }

    public static void executeStatic() {
        Core.getInstance();
        Shake.start(6.0d, 5);
    }
}
