/*
 * Registers with the host through its public constructor; run and the private runStatic both call
 * ChapterControl.select with 0 and false.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class ZeroDialogTask implements Action{ private EventHost host; public ZeroDialogTask(EventHost host){host.register(this);}public final void run(){
Core.getInstance();ChapterControl.select(0,false);
}
















private static void runStatic(){
Core.getInstance();ChapterControl.select(0,false);
}
}
