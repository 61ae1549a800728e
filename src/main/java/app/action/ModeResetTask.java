/*
 * Run first sets Fade 3 to 2.0 unconditionally, then branches on whether AppRegistry's current
 * screen is 1100. On 1100, SubtitleControl.show gets 2, 1100 and 0, play is enabled, and the
 * display is cleared with null. Elsewhere, panel 0 is opened and Navigator.navigate is called with
 * 2 and 2. runStatic mirrors run.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.PlayControl;
import app.engine.control.SubtitleControl;
import app.engine.effect.Fade;

public final class ModeResetTask implements Action{ private EventHost host; private ModeResetTask(EventHost host){host.register(this);}public final void run(){
Core.getInstance();Fade.set(3,2.0);
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();SubtitleControl.show(2,1100,0);
Core.getInstance();PlayControl.setEnabled(true);}
// The screen id is read a second time; the subtitle and play calls have already run by this point
// on screen 1100.
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
app.engine.ui.Display.show(Core.getInstance().eventHost,null);}
else{
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,2,2);
}
}
















public static void runStatic(){
Core.getInstance();Fade.set(3,2.0);
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();SubtitleControl.show(2,1100,0);
Core.getInstance();PlayControl.setEnabled(true);}
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
app.engine.ui.Display.show(Core.getInstance().eventHost,null);}
else{
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,2,2);
}
}
}
