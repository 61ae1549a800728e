/*
 * On run, this starts timer 0 through Timers.start with 4, 1000 and 0, hides sprite 0, and calls
 * Navigator.navigate with 0 and 2 on the core's event host. If page 0 is not flipped, panel 0 is
 * opened and the same navigate call is made again after it. Widgets.show with 0 and 3 then runs
 * whichever way the check went. The private runStatic performs the identical sequence in the same
 * order.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Timers;

public final class FourStepTask implements Action{ private EventHost host; private FourStepTask(EventHost host){host.register(this);}public final void run(){





Core.getInstance();Timers.start(0,4,1000,0);
app.engine.ui.Sprites.setVisible(Core.getInstance().eventHost,0,false);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,0,2);
// Assumes eventHost.pages holds at least one element; an empty array throws here.
if(!Core.getInstance().eventHost.pages[0].isFlipped()){
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,0,2);
}
app.engine.ui.Widgets.show(Core.getInstance().eventHost,0,3);
}
















private static void runStatic(){
Core.getInstance();Timers.start(0,4,1000,0);
app.engine.ui.Sprites.setVisible(Core.getInstance().eventHost,0,false);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,0,2);
if(!Core.getInstance().eventHost.pages[0].isFlipped()){
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,0,2);
}
app.engine.ui.Widgets.show(Core.getInstance().eventHost,0,3);
}
}
