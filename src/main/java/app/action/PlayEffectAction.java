package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.effect.Shake;

/**
 * Calls Shake.apply(6.0, 5) whenever the host runs it. It takes no input and reads no state, so
 * every run makes the identical call. Construction registers the instance with the given host.
 */
public final class PlayEffectAction implements Action {
    private EventHost context;
    
    private PlayEffectAction(EventHost host) {
        host.register(this);
    }
    
    public final void run() {
        Core.getInstance();
        Shake.apply(6.0, 5);
    }

    /**
     * Static copy of run.
     */
    public static void execute()
	{
	Core.getInstance();
	Shake.apply(6.0, 5);
	}
}
