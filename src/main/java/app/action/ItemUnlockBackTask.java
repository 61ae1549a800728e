/*
 * Registers with the host and, from run or the public runStatic, gates a screen switch on an
 * inventory check.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.Screens;

/**
 * Screen 1100 opens only when entries[4].has(1) is true; otherwise nothing changes.
 */
public final class ItemUnlockBackTask implements Action{ private EventHost host; private ItemUnlockBackTask(EventHost host){host.register(this);}public final void run(){
// The Inventory singleton is read on every call, and entries must hold at least five elements, or
// index 4 throws.
if(app.inventory.Inventory.getInstance().entries[4].has(1)){
Core.getInstance();Screens.show(1100,false);}
}
















public static void runStatic(){
if(app.inventory.Inventory.getInstance().entries[4].has(1)){
Core.getInstance();Screens.show(1100,false);}
}
}
