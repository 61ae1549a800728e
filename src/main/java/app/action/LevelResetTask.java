/*
 * Run inspects the AppRegistry singleton to pick a shake, a fade value and a music stop, then
 * clears the display and shows screen 1305 on every call. Shaking and Music.stop depend only on
 * screen 1100 being current. The Fade.set value with 3 comes from the first matching state test.
 * runStatic mirrors run step for step.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Music;
import app.engine.control.Screens;
import app.engine.effect.Fade;
import app.engine.effect.Shake;

public final class LevelResetTask implements Action{ private EventHost host; private LevelResetTask(EventHost host){host.register(this);}public final void run(){
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Shake.play(1.0,0);}
// Checked in order: screen 1100 with no progress, or state 3 of 1100, gives 0.0; otherwise state 1
// gives 1.0 and state 2 gives 2.0. If none holds, no fade is set. For example, state 1 while
// hasProgress is true yields 1.0.
if((app.state.AppRegistry.getInstance().currentScreen.getId()==1100 && !app.state.AppRegistry.getInstance().hasProgress()) || app.state.AppRegistry.getInstance().isInState(1100,3)){
Core.getInstance();Fade.set(3,0.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,1)){
Core.getInstance();Fade.set(3,1.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,2)){
Core.getInstance();Fade.set(3,2.0);}
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Music.stop();}
app.engine.ui.Display.show(Core.getInstance().eventHost,null);
// Display.show with null precedes this unconditional switch to screen 1305.
Core.getInstance();Screens.show(1305,false);
}
















public static void runStatic(){
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Shake.play(1.0,0);}
if((app.state.AppRegistry.getInstance().currentScreen.getId()==1100 && !app.state.AppRegistry.getInstance().hasProgress()) || app.state.AppRegistry.getInstance().isInState(1100,3)){
Core.getInstance();Fade.set(3,0.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,1)){
Core.getInstance();Fade.set(3,1.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,2)){
Core.getInstance();Fade.set(3,2.0);}
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Music.stop();}
app.engine.ui.Display.show(Core.getInstance().eventHost,null);
Core.getInstance();Screens.show(1305,false);
}
}
