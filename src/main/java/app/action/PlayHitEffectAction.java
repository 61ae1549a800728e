package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.effect.Shake;

/**
 * Each run makes the one call Shake.apply(6.0, 5), with fixed arguments and no branching. The
 * private constructor passes the instance to host.register.
 */
public final class PlayHitEffectAction implements Action {
    private EventHost context;
    
    private PlayHitEffectAction(EventHost host) {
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
