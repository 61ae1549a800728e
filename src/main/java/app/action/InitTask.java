/*
 * Runs from its constructor right after storing the given Unit, so Animator.animate receives that
 * unit, with 2 and 1000, rather than null.
 */
package app.action;

import app.EventHost;
import app.engine.ParamTask;
import app.engine.Core;
import app.engine.ui.anim.Animator;
import app.reader.page.Unit;

public final class InitTask implements ParamTask{ private EventHost host; private Unit source = null;private InitTask(EventHost host,Unit source){this.source=source;this.run();}public final void run(){
Core.getInstance();Animator.animate(source,2,1000);
}
















}
