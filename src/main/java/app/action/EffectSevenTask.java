/*
 * Focuses button 7 in state 2 (selected) through Navigator; constructing the task queues it on the
 * given host, and run later calls perform.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;

/**
 * Navigates entry 7 with mode 2; run calls perform.
 */
public final class EffectSevenTask implements Action{ private EventHost host; private EffectSevenTask(EventHost host){host.register(this);}public final void run(){
perform();
}

public static void perform(){
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,7,2);
}
}
