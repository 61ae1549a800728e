/*
 * Registers with the host; run and the public runStatic both call Shake.play with 6.0 and 5 and
 * nothing else.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.effect.Shake;

public final class SixSpeedTask implements Action{ private EventHost host; private SixSpeedTask(EventHost host){host.register(this);}public final void run(){
Core.getInstance();Shake.play(6.0,5);
}
















public static void runStatic(){
Core.getInstance();Shake.play(6.0,5);
}
}
