package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;

/**
 * Navigates entry 7 with mode 2; run and perform are identical.
 */
public final class EffectSevenTask implements Action{ private EventHost host; private EffectSevenTask(EventHost host){host.register(this);}public final void run(){
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,7,2);
}

public static void perform(){
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,7,2);
}
}
