package app.action;

import app.EventHost;
import app.engine.Core;
import app.engine.ParamTask;
import app.engine.ui.anim.Animator;
import app.reader.page.Unit;

/**
 * Not registered with the host. The constructor runs the task at once, so asset must be set before
 * that call.
 */
public final class LoadAssetAction implements ParamTask {
    private EventHost context;
    private Unit asset = null;
    
    private LoadAssetAction(EventHost host, Unit asset) {
        this.asset = asset;

        // Auto-execute action
        run();
    }
    
    public final void run() {
        Core.getInstance();
        // Animates the given unit with mode 4 over 1000.
        Animator.animate(asset, 4, 1000);
    }
}
