/*
 * On run, this starts timer 0 with 1, 1000 and 0, hides sprite 0, and calls Navigator.navigate
 * with 3 and 2, then shows widget 3 with argument 3. Every call goes through the core's shared
 * event host, and the private runStatic follows the same order.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Timers;

public final class ThreeStepTask implements Action{ private EventHost host; private ThreeStepTask(EventHost host){host.register(this);}public final void run(){





Core.getInstance();Timers.start(0,1,1000,0);
app.engine.ui.Sprites.setVisible(Core.getInstance().eventHost,0,false);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,3,2);
// Assumes eventHost.pages is non-empty; when page 0 is not shown, panel 0 is opened and the
// navigation repeated.
if(!Core.getInstance().eventHost.pages[0].isFlipped()){
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,3,2);
}
// Widgets.show runs whether or not the panel branch was taken, so it follows the last navigate
// call.
app.engine.ui.Widgets.show(Core.getInstance().eventHost,3,3);
}
















private static void runStatic(){
Core.getInstance();Timers.start(0,1,1000,0);
app.engine.ui.Sprites.setVisible(Core.getInstance().eventHost,0,false);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,3,2);
if(!Core.getInstance().eventHost.pages[0].isFlipped()){
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,3,2);
}
app.engine.ui.Widgets.show(Core.getInstance().eventHost,3,3);
}
}
