/*
 * Leaves the menu for title 1304. While screen 1100 is current, it copies player status register 1
 * into Inventory entry 0 and asks the player to keep the resume point. It then sets entry 3 from
 * the registry state, hides the shown page and plays title 1304.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Music;
import app.engine.control.Screens;
import app.engine.effect.Fade;
import app.engine.effect.Shake;

/**
 * Same steps as LevelAdvanceTask, ending on screen 1304 rather than 1301; run calls perform.
 */
public final class StageUpdateTask implements Action{ private EventHost host; private StageUpdateTask(EventHost host){host.register(this);}public final void run(){
perform();
}

public static void perform(){
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Shake.play(1.0,0);}
// Entry 3 becomes 0 on screen 1100 without progress or in state 3, and 1 or 2 in states 1 or 2; in
// any other case it keeps its value.
if((app.state.AppRegistry.getInstance().currentScreen.getId()==1100 && !app.state.AppRegistry.getInstance().hasProgress()) || app.state.AppRegistry.getInstance().isInState(1100,3)){
Core.getInstance();Fade.set(3,0.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,1)){
Core.getInstance();Fade.set(3,1.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,2)){
Core.getInstance();Fade.set(3,2.0);}
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Music.stop();}
// Display.show turns the host's current page forward to hide it, so currentPage must already be
// set.
app.engine.ui.Display.show(Core.getInstance().eventHost,null);
Core.getInstance();Screens.show(1304,false);
}
}
