/*
 * Run sets Fade 3 to 0.0, shakes only on screen 1100, and then sets whether play is enabled from
 * an inventory check before refreshing the view. Three independent tests drive it: screen 1100 for
 * the shake, the inventory check for the subtitle and play, and screen 1100 again for clearing the
 * display versus opening panel 0 and navigating with 2 and 2. runStatic repeats it.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.PlayControl;
import app.engine.control.SubtitleControl;
import app.engine.effect.Fade;
import app.engine.effect.Shake;

public final class SpeedCheckTask implements Action{ private EventHost host; private SpeedCheckTask(EventHost host){host.register(this);}public final void run(){
Core.getInstance();Fade.set(3,0.0);
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Shake.play(1.0,0);}
// The item check stands apart from the screen: with entries[0].has(1), subtitle 3 is shown and play
// enabled, otherwise play is disabled.
if(app.inventory.Inventory.getInstance().entries[0].has(1)){
Core.getInstance();SubtitleControl.show(3,1100,0);
Core.getInstance();PlayControl.setEnabled(true);}
else{
Core.getInstance();PlayControl.setEnabled(false);}
// The screen is read again: on 1100 the display is cleared with null; elsewhere panel 0 opens
// before the navigate call.
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
app.engine.ui.Display.show(Core.getInstance().eventHost,null);}
else{
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,2,2);
}
}
















public static void runStatic(){
Core.getInstance();Fade.set(3,0.0);
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Shake.play(1.0,0);}
if(app.inventory.Inventory.getInstance().entries[0].has(1)){
Core.getInstance();SubtitleControl.show(3,1100,0);
Core.getInstance();PlayControl.setEnabled(true);}
else{
Core.getInstance();PlayControl.setEnabled(false);}
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
app.engine.ui.Display.show(Core.getInstance().eventHost,null);}
else{
app.engine.ui.Panels.open(Core.getInstance().eventHost,0,0);
app.engine.ui.Navigator.navigate(Core.getInstance().eventHost,2,2);
}
}
}
