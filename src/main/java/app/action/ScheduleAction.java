/*
 * Animates the target unit through Animator with arguments 3 and 1000, once at construction;
 * target is assigned before run() because run reads it.
 */
package app.action;

import app.EventHost;
import app.engine.Core;
import app.engine.ParamTask;
import app.engine.ui.anim.Animator;
import app.reader.page.Unit;

public final class ScheduleAction implements ParamTask {

    private EventHost host;
    private Unit target;

    private ScheduleAction(EventHost host, Unit target) {
        this.target = target;
        run();
    }

    @Override
    public final void run() {
        Core.getInstance();
        Animator.animate(target, 3, 1000);
    }
}
