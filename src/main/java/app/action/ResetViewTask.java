/*
 * Registers with the host; run and the public runStatic open panel 0 with Panels.open and then
 * call Navigator.navigate with 2 and 2, in that order.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;

public final class ResetViewTask implements Action{ private EventHost host; private ResetViewTask(EventHost host){host.register(this);}public final void run(){
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,2,2);
}
















public static void runStatic(){
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,2,2);
}
}
