/*
 * Registers with the host; run and the public runStatic both call Navigator.navigate on the core's
 * event host with 15 and 2.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;

public final class Item15Task implements Action{ private EventHost host; private Item15Task(EventHost host){host.register(this);}public final void run(){
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,15,2);
}
















public static void runStatic(){
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,15,2);
}
}
