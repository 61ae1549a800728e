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
 * Same condition and target as ItemUnlockTask: screen 1100 opens only when entries[4].has(1) holds.
 */
public final class ItemUnlockAltTask implements Action{ private EventHost host; private ItemUnlockAltTask(EventHost host){host.register(this);}public final void run(){
// The Inventory singleton is read fresh on each call, and entries needs at least five elements, or
// indexing throws.
if(app.inventory.Inventory.getInstance().entries[4].has(1)){
Core.getInstance();Screens.show(1100,false);}
}
















public static void runStatic(){
if(app.inventory.Inventory.getInstance().entries[4].has(1)){
Core.getInstance();Screens.show(1100,false);}
}
}
