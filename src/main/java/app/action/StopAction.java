package app.action;

import app.bluray.menu.EventHost;
import app.bluray.menu.engine.Action;
import app.bluray.menu.engine.Core;
import app.bluray.menu.engine.effect.Shake;

public final class StopAction implements Action {
    private EventHost context;

    private StopAction(EventHost context) {
        context.addAction(this);
    }

    public final void execute() {
        Core.getInstance();
        // Same call as executeStatic; keep the two in step.
        Shake.start(6.0d, 5);
    }

    public static void executeStatic() {
        Core.getInstance();
        Shake.start(6.0d, 5);
    }
}
