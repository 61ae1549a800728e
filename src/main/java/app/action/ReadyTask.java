/*
 * Construction runs run immediately, which calls Fade.set with 1 and 1.0; nothing else happens.
 */
package app.action;

import app.EventHost;
import app.engine.ParamTask;
import app.engine.Core;
import app.engine.effect.Fade;
import app.reader.page.Unit;

public final class ReadyTask implements ParamTask{ private EventHost host; private Unit source;public ReadyTask(EventHost host,Unit source){this.run();}public final void run(){
Core.getInstance();Fade.set(1,1.0);
}
















}
