package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;

/**
 * Navigates entry 9 with mode 2; run and perform are identical.
 */
public final class EffectNineTask implements Action{ private EventHost host; private EffectNineTask(EventHost host){host.register(this);}public final void run(){
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,9,2);
}

public static void perform(){
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,9,2);
}
}
