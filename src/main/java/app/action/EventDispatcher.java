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

/**
 * Lazily created singleton; getInstance has no locking, so the first call should come from a
 * single thread or two instances may be made.
 */
public final class EventDispatcher {
    private static EventDispatcher instance = null;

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

    public static void dispatch(TaskSlot event) {
        SlotHandler.handle(event);
    }

    /**
     * kind selects the handler: 0 runs handleEvent, 1 runs handleStep, 2 runs flush; any other
     * kind is ignored without error.
     */
    public final void handle(TaskSlot event, int phase, int kind, int eventId) {
        if (kind == 0) {
            handleEvent(event, phase);
        } else if (kind == 1) {
            handleStep(event, phase);
        } else if (kind == 2) {
            flush(event);
        }
    }

    private synchronized void flush(TaskSlot event) {
    }

    /**
     * Clears the suppression flag and syncs the host before branching, so a flag left set by an
     * earlier event cannot swallow this one.
     */
    private synchronized void handleEvent(TaskSlot event, int phase) {
        EventHost host;
        AppRegistry appRegistry;
        host = event.host;
        appRegistry = AppRegistry.getInstance();
        appRegistry.suppressed = false;
        new HostSync(host).sync();

        // Phase 1001 first applies fade 4, then picks a panel and route from the host's
        // currentPage.isFlipped() and inventory entry 5.
        if (phase == 1001) {
            Core.getInstance();
            Fade.apply(4, 0.0);
            // Overlay and navigation only happen when currentPage is flipped and entries[1] holds 1;
            // either way a flipped currentPage ends the handler after fade 5.
            if (host.currentPage.isFlipped() && Inventory.getInstance().entries[1].has(1)) {
                Widgets.show(Core.getInstance().mainHost, 0, 1);
                Navigator.navigate(Core.getInstance().mainHost, 1, 2);
            }
            if (host.currentPage.isFlipped()) {
                Core.getInstance();
                Fade.apply(5, 0.0);
                return;
            }
            // Checked in order 1100, 1201, 1301 to 1305; the first match wins, so reordering
            // changes which panel and route are shown.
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
                    // Phases 1301 to 1305 use panel layout 2 and routes 13 to 17, one route per
                    // phase.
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
        } else if (phase == 1100) {
            MenuNavigationAction.execute();
        } else if (phase == 1100) {
            MenuNavigationAction.execute();
        } else if (phase == 1201) {
            PlayVictoryEffectAction.execute();
        } else if (phase == 1201) {
            PlayVictoryEffectAction.execute();
        } else if (phase == 1301) {
            PlayHitEffectAction.execute();
        } else if (phase == 1301) {
            PlayHitEffectAction.execute();
        } else if (phase == 1302) {
            PlaySoundAction.execute();
        } else if (phase == 1302) {
            PlaySoundAction.execute();
        } else if (phase == 1303) {
            PlayEffectAction.execute();
        } else if (phase == 1303) {
            PlayEffectAction.execute();
        } else if (phase == 1304) {
            SixSpeedTask.runStatic();
        } else if (phase == 1304) {
            SixSpeedTask.runStatic();
        } else if (phase == 1305) {
            StopAction.executeStatic();
        } else if (phase == 1305) {
            StopAction.executeStatic();
        }
    }

    /**
     * Unlike handleEvent, this does not sync the host; it runs the step task for the phase and
     * then always calls notifyEvent.
     */
    private synchronized void handleStep(TaskSlot event, int phase) {
        EventHost host;
        AppRegistry appRegistry;
        host = event.host;
        appRegistry = AppRegistry.getInstance();
        appRegistry.suppressed = false;

        // As in handleEvent, each repeated test is unreachable; only the first branch for a phase
        // runs.
        if (phase == 1100) {
            ModeSwitchTask.runStatic();
        } else if (phase == 1100) {
            ModeSwitchTask.runStatic();
        } else if (phase == 1201) {
            ResumeAction.execute();
        } else if (phase == 1201) {
            ResumeAction.execute();
        } else if (phase == 1301) {
            ItemUnlockTask.runStatic();
        } else if (phase == 1301) {
            ItemUnlockTask.runStatic();
        } else if (phase == 1302) {
            FirstStageTask.perform();
        } else if (phase == 1302) {
            FirstStageTask.perform();
        } else if (phase == 1303) {
            ItemUnlockBackTask.runStatic();
        } else if (phase == 1303) {
            ItemUnlockBackTask.runStatic();
        } else if (phase == 1304) {
            ItemUnlockAltTask.runStatic();
        } else if (phase == 1304) {
            ItemUnlockAltTask.runStatic();
        } else if (phase == 1305) {
            GateAction.runStatic();
        } else if (phase == 1305) {
            GateAction.runStatic();
        }
        notifyEvent(host, phase);
    }

    /**
     * Every known phase starts a transition into 1001, and 1001 transitions to itself; unknown
     * phases start nothing.
     */
    private synchronized void notifyEvent(EventHost host, int phase) {
        AppRegistry appRegistry;
        appRegistry = AppRegistry.getInstance();

        // A set suppression flag swallows exactly one notification.
        if (appRegistry.suppressed) {
            appRegistry.suppressed = false;
            return;
        }

        if (phase == 1000) {
            Transitions.begin(1000, 1001);
        } else if (phase == 1001) {
            Transitions.begin(1001, 1001);
        } else if (phase == 1100) {
            Transitions.begin(1100, 1001);
        } else if (phase == 1201) {
            Transitions.begin(1201, 1001);
        } else if (phase == 1301) {
            Transitions.begin(1301, 1001);
        } else if (phase == 1302) {
            Transitions.begin(1302, 1001);
        } else if (phase == 1303) {
            Transitions.begin(1303, 1001);
        } else if (phase == 1304) {
            Transitions.begin(1304, 1001);
        } else if (phase == 1305) {
            Transitions.begin(1305, 1001);
        }
    }
}
