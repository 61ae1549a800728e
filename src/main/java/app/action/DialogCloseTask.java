/*
 * Registers itself with the given host on construction; run and the private runStatic both call
 * ChapterControl.select with 6 and false.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

public final class DialogCloseTask implements Action{ private EventHost host; private DialogCloseTask(EventHost host){host.register(this);}public final void run(){
Core.getInstance();ChapterControl.select(6,false);
}
















private static void runStatic(){
Core.getInstance();ChapterControl.select(6,false);
}
}
