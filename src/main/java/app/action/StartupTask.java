/*
 * Construction runs run immediately, calling Fade.set with 1 and 0.0, which differs from ReadyTask
 * only in the value.
 */
package app.action;

import app.EventHost;
import app.engine.ParamTask;
import app.engine.Core;
import app.engine.effect.Fade;
import app.reader.page.Unit;

public final class StartupTask implements ParamTask{ private EventHost host; private Unit source;public StartupTask(EventHost host,Unit source){this.run();}public final void run(){
Core.getInstance();Fade.set(1,0.0);
}
















}
