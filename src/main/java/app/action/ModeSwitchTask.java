/*
 * Run plays Shake with 1.0 and 0 on every call, whatever the screen, then sets Fade 3 from
 * AppRegistry state. No music or screen change follows, and runStatic is identical.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.effect.Fade;
import app.engine.effect.Shake;

public final class ModeSwitchTask implements Action{ private EventHost host; private ModeSwitchTask(EventHost host){host.register(this);}public final void run(){
Core.getInstance();Shake.play(1.0,0);
// State 3, or screen 1100 without progress, yields 0.0 before states 1 and 2 are tried; if no test
// matches, Fade.set is not called.
if((app.state.AppRegistry.getInstance().currentScreen.getId()==1100 && !app.state.AppRegistry.getInstance().hasProgress()) || app.state.AppRegistry.getInstance().isInState(1100,3)){
Core.getInstance();Fade.set(3,0.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,1)){
Core.getInstance();Fade.set(3,1.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,2)){
Core.getInstance();Fade.set(3,2.0);}
}
















public static void runStatic(){
Core.getInstance();Shake.play(1.0,0);
if((app.state.AppRegistry.getInstance().currentScreen.getId()==1100 && !app.state.AppRegistry.getInstance().hasProgress()) || app.state.AppRegistry.getInstance().isInState(1100,3)){
Core.getInstance();Fade.set(3,0.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,1)){
Core.getInstance();Fade.set(3,1.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,2)){
Core.getInstance();Fade.set(3,2.0);}
}
}
