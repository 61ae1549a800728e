package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Screens;

/**
 * Always switches to menu screen 1001 with false; run calls perform.
 */
public final class MenuTask implements Action{ private EventHost host; private MenuTask(EventHost host){host.register(this);}public final void run(){
perform();
}

public static void perform(){
// Unconditional, unlike FirstStageTask; Core.getInstance() only makes sure the instance exists.
Core.getInstance();Screens.show(1001,false);
}
}
