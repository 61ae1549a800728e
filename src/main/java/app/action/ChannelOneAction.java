/*
 * Applies fade channel 1 at 0.0 through the static Fade entry point, once while the object is
 * constructed and again on every run() call.
 */
package app.action;

import app.EventHost;
import app.engine.Core;
import app.engine.ParamTask;
import app.engine.effect.Fade;
import app.reader.page.Unit;

public final class ChannelOneAction implements ParamTask {
    private EventHost host;
    private Unit target;

    public ChannelOneAction(EventHost host, Unit target) {
        run();
    }

    @Override
    public final void run() {
        Core.getInstance();
        Fade.apply(1, 0.0);
    }
}
