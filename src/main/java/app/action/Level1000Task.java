/*
 * Registers with the host; run and the private runStatic both show screen 1000 through
 * Screens.show, passing false.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Screens;

public final class Level1000Task implements Action{ private EventHost host; private Level1000Task(EventHost host){host.register(this);}public final void run(){
Core.getInstance();Screens.show(1000,false);
}
















private static void runStatic(){
Core.getInstance();Screens.show(1000,false);
}
}
