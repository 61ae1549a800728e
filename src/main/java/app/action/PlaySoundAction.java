package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.effect.Shake;

/**
 * Run calls Shake.apply(6.0, 5) with fixed arguments and reads no state. A new instance is handed
 * to host.register inside its private constructor.
 */
public final class PlaySoundAction implements Action {
    private EventHost context;
    
    private PlaySoundAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Core.getInstance();
        Shake.apply(6.0, 5);
    }

    /**
     * Static copy of run.
     */
    public static void execute() {
        Core.getInstance();
        Shake.apply(6.0, 5);
	}
}
