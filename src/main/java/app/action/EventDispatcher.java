/*
 * Routes task-slot events by kind to synchronized handlers on a lazily created singleton. Kind 0
 * syncs the slot's host and runs the event work for a title, kind 1 runs the step task for a title
 * and then asks for a transition, and kind 2 goes to flush. Both title handlers reset
 * AppRegistry.suppressed on entry and notifyEvent consumes it, so suppression set while a step
 * task runs cancels only that step's transition. The private handlers all lock the same instance,
 * so on one instance they never overlap, and notifyEvent re-enters the lock that handleStep
 * already holds.
 */
package app.action;

import app.EventHost;
import app.TaskSlot;
import app.inventory.Inventory;
import app.engine.Core;
import app.engine.control.HostSync;
import app.engine.control.Transitions;
import app.engine.effect.Fade;
import app.engine.ui.Navigator;
import app.engine.ui.Widgets;
import app.engine.ui.Panels;
import app.engine.ui.SlotHandler;
import app.state.AppRegistry;

public final class EventDispatcher {
    /**
     * Built by the first getInstance call; handle is an instance method, so callers reach the
     * handlers through this object.
     */
    private static EventDispatcher instance = null;

    /**
     * Returns the cached instance, creating it only while the field is null.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    private EventDispatcher() {
    }

    public static void init() {
    }

    private static void reset() {
    }

    /**
     * The static dispatch bypasses the instance and its locks, passing the whole slot to
     * SlotHandler.
     */
    public static void dispatch(TaskSlot slot) {
        SlotHandler.handle(slot);
    }

    /**
     * Kinds other than 0, 1 and 2 return with nothing done. handle itself takes no lock; the lock
     * is taken by the private method it calls.
     */
    public final void handle(TaskSlot slot, int title, int kind, int eventId) {
        if (kind == 0) {
            handleEvent(slot, title);
        } else if (kind == 1) {
            handleStep(slot, title);
        } else if (kind == 2) {
            flush(slot);
        }
    }

    private synchronized void flush(TaskSlot slot) {
    }

    /**
     * Kind 0 never calls notifyEvent, so event handling alone starts no transition.
     */
    private synchronized void handleEvent(TaskSlot slot, int title) {
        EventHost host;
        AppRegistry appRegistry;
        host = slot.host;
        appRegistry = AppRegistry.getInstance();
        // The flag is cleared even though this path never reads it, so a kind 0 event leaves
        // suppression off unless the work below sets it again.
        appRegistry.suppressed = false;
        // The host is synced before any title work, so every Core read below happens after that
        // sync.
        new HostSync(host).sync();

        // Title 1001 first applies fade 4, then picks a panel and route from the host's
        // currentPage.isFlipped() and inventory entry 5.
        if (title == 1001) {
            Core.getInstance();
            Fade.apply(4, 0.0);
            // Overlay and navigation only happen when currentPage is flipped and entries[1] holds 1;
            // either way a flipped currentPage ends the handler after fade 5.
            if (host.currentPage.isFlipped() && Inventory.getInstance().entries[1].has(1)) {
                Widgets.show(Core.getInstance().mainHost, 0, 1);
                Navigator.navigate(Core.getInstance().mainHost, 1, 2);
            }
            // A flipped currentPage applies fade 5 and returns here, so it never reaches the
            // entry-5 chain. The chain's final else also applies fade 5, so title 1001 always runs
            // fade 4 and then fade 5 exactly once.
            if (host.currentPage.isFlipped()) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                return;
            }
            // The first match wins, in the order 1100, 1201, then 1301 to 1305: an entry holding
            // both 1201 and 1301 gets layout 0 and route 1. Only the 1100 test uses hasValue with
            // a double; the others use has with an int.
            if (Inventory.getInstance().entries[5].hasValue(1100.0)) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                // Panel and navigation are skipped while pages[0] is already flipped, leaving the
                // current screen in place.
                if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                    Panels.show(Core.getInstance().mainHost, 0, 0);
                    Navigator.navigate(Core.getInstance().mainHost, 1, 2);
                }
            } else if (Inventory.getInstance().entries[5].has(1201)) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                    Panels.show(Core.getInstance().mainHost, 0, 0);
                    Navigator.navigate(Core.getInstance().mainHost, 1, 2);
                }
            } else if (Inventory.getInstance().entries[5].has(1301)) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                    // Titles 1301 to 1305 use panel layout 2 and routes 13 to 17, one route per
                    // title.
                    Panels.show(Core.getInstance().mainHost, 0, 2);
                    Navigator.navigate(Core.getInstance().mainHost, 13, 2);
                }
            } else if (Inventory.getInstance().entries[5].has(1302)) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                    Panels.show(Core.getInstance().mainHost, 0, 2);
                    Navigator.navigate(Core.getInstance().mainHost, 14, 2);
                }
            } else if (Inventory.getInstance().entries[5].has(1303)) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                    Panels.show(Core.getInstance().mainHost, 0, 2);
                    Navigator.navigate(Core.getInstance().mainHost, 15, 2);
                }
            } else if (Inventory.getInstance().entries[5].has(1304)) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                    Panels.show(Core.getInstance().mainHost, 0, 2);
                    Navigator.navigate(Core.getInstance().mainHost, 16, 2);
                }
            } else if (Inventory.getInstance().entries[5].has(1305)) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                    Panels.show(Core.getInstance().mainHost, 0, 2);
                    Navigator.navigate(Core.getInstance().mainHost, 17, 2);
                }
            } else {
                Core.getInstance();
                Fade.apply(5, 0.0);
                if (!Core.getInstance().mainHost.pages[0].isFlipped()) {
                    Panels.show(Core.getInstance().mainHost, 0, 0);
                    Navigator.navigate(Core.getInstance().mainHost, 1, 2);
                }
            }
        } else if (title == 1100) {
            MenuNavigationAction.execute();
        } else if (title == 1100) {
            MenuNavigationAction.execute();
        } else if (title == 1201) {
            PlayVictoryEffectAction.execute();
        } else if (title == 1201) {
            PlayVictoryEffectAction.execute();
        } else if (title == 1301) {
            PlayHitEffectAction.execute();
        } else if (title == 1301) {
            PlayHitEffectAction.execute();
        } else if (title == 1302) {
            PlaySoundAction.execute();
        } else if (title == 1302) {
            PlaySoundAction.execute();
        } else if (title == 1303) {
            PlayEffectAction.execute();
        } else if (title == 1303) {
            PlayEffectAction.execute();
        } else if (title == 1304) {
            SixSpeedTask.runStatic();
        } else if (title == 1304) {
            SixSpeedTask.runStatic();
        } else if (title == 1305) {
            StopAction.executeStatic();
        } else if (title == 1305) {
            StopAction.executeStatic();
        }
    }

    /**
     * Unlike handleEvent, this does not sync the host; it runs the step task for the title and
     * then always calls notifyEvent.
     */
    private synchronized void handleStep(TaskSlot slot, int title) {
        EventHost host;
        AppRegistry appRegistry;
        host = slot.host;
        appRegistry = AppRegistry.getInstance();
        // Because the flag is cleared before the step task runs, a true flag seen by notifyEvent
        // was set after this point.
        appRegistry.suppressed = false;

        // As in handleEvent, each repeated test is unreachable; only the first branch for a title
        // runs.
        if (title == 1100) {
            ModeSwitchTask.runStatic();
        } else if (title == 1100) {
            ModeSwitchTask.runStatic();
        } else if (title == 1201) {
            ResumeAction.execute();
        } else if (title == 1201) {
            ResumeAction.execute();
        } else if (title == 1301) {
            ItemUnlockTask.runStatic();
        } else if (title == 1301) {
            ItemUnlockTask.runStatic();
        } else if (title == 1302) {
            FirstStageTask.perform();
        } else if (title == 1302) {
            FirstStageTask.perform();
        } else if (title == 1303) {
            ItemUnlockBackTask.runStatic();
        } else if (title == 1303) {
            ItemUnlockBackTask.runStatic();
        } else if (title == 1304) {
            ItemUnlockAltTask.runStatic();
        } else if (title == 1304) {
            ItemUnlockAltTask.runStatic();
        } else if (title == 1305) {
            GateAction.runStatic();
        } else if (title == 1305) {
            GateAction.runStatic();
        }
        // The notification follows for every title, including ones with no step task such as 1000,
        // which still begins a transition from 1000 to 1001.
        notifyEvent(host, title);
    }

    /**
     * Every known title starts a transition into 1001, and 1001 transitions to itself; unknown
     * titles start nothing.
     */
    private synchronized void notifyEvent(EventHost host, int title) {
        AppRegistry appRegistry;
        appRegistry = AppRegistry.getInstance();

        // A set suppression flag swallows exactly one notification.
        if (appRegistry.suppressed) {
            appRegistry.suppressed = false;
            return;
        }

        if (title == 1000) {
            Transitions.begin(1000, 1001);
        } else if (title == 1001) {
            Transitions.begin(1001, 1001);
        } else if (title == 1100) {
            Transitions.begin(1100, 1001);
        } else if (title == 1201) {
            Transitions.begin(1201, 1001);
        } else if (title == 1301) {
            Transitions.begin(1301, 1001);
        } else if (title == 1302) {
            Transitions.begin(1302, 1001);
        } else if (title == 1303) {
            Transitions.begin(1303, 1001);
        } else if (title == 1304) {
            Transitions.begin(1304, 1001);
        } else if (title == 1305) {
            Transitions.begin(1305, 1001);
        }
    }
}
