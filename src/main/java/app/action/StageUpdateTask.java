package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Music;
import app.engine.control.Screens;
import app.engine.effect.Fade;
import app.engine.effect.Shake;

/**
 * Both run and perform carry identical step lists and must be kept in step with each other.
 */
public final class StageUpdateTask implements Action{ private EventHost host; private StageUpdateTask(EventHost host){host.register(this);}public final void run(){
// The shake and the music stop happen only while screen 1100 is current; the fade chain below is
// tested independently of this check.
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Shake.play(1.0,0);}
// First matching branch sets the fade; if nothing matches, the previous fade value stays in place.
if((app.state.AppRegistry.getInstance().currentScreen.getId()==1100 && !app.state.AppRegistry.getInstance().hasProgress()) || app.state.AppRegistry.getInstance().isInState(1100,3)){
Core.getInstance();Fade.set(3,0.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,1)){
Core.getInstance();Fade.set(3,1.0);}
else if(app.state.AppRegistry.getInstance().isInState(1100,2)){
Core.getInstance();Fade.set(3,2.0);}
if(app.state.AppRegistry.getInstance().currentScreen.getId()==1100){
Core.getInstance();Music.stop();}
// The display reset and the switch to screen 1304 run on every call, whatever screen was current.
app.engine.ui.Display.show(Core.getInstance().eventHost,null);
Core.getInstance();Screens.show(1304,false);
}

public static void perform(){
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
Core.getInstance();Screens.show(1304,false);
}
}
