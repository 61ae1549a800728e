/*
 * Turns a key code and a button number into UI effects, navigation and task runs, with the Enter
 * key doing most of the inline work. route reads the current screen id and states from AppRegistry
 * and flags from Inventory entries 0 and 3. It then drives Fade, Shake, Timers, SubtitleControl,
 * PlayControl, Screens, Panels and Navigator against the main host of Core. The arrow keys only
 * forward to static entry points of other action and task classes. dispatch only syncs a host and
 * takes no part in routing, and route and dispatch are static, so neither needs the singleton.
 */
package app.action;

import app.EventHost;
import app.inventory.Inventory;
import app.engine.Core;
import app.engine.control.HostSync;
import app.engine.control.PlayControl;
import app.engine.control.Screens;
import app.engine.control.SubtitleControl;
import app.engine.control.Timers;
import app.engine.effect.Fade;
import app.engine.effect.Shake;
import app.engine.ui.Display;
import app.engine.ui.Panels;
import app.engine.ui.Navigator;
import app.state.AppRegistry;

import java.awt.event.KeyEvent;

/**
 * Routes by key and then by button; an unmatched pair returns without doing anything.
 */
public final class ButtonRouter {

    /**
     * Created by the first getInstance call and kept for the life of the class; route and dispatch
     * never read it.
     */
    private static ButtonRouter instance = null;

    /**
     * Returns the one cached instance, building it only when the field is still null.
     */
    public static ButtonRouter getInstance() {
        if (instance == null) {
            instance = new ButtonRouter();
        }
        return instance;
    }

    private ButtonRouter() {
    }

    public static void init() {
    }

    private static void reset() {
    }

    /**
     * Binds the host to Core through a HostSync that is discarded once it has synced.
     */
    public static void dispatch(EventHost host) {
        new HostSync(host).sync();
    }

    /**
     * Both switches are on plain ints, so a button with no case under the given key, such as
     * button 4 under Enter or button 1 under Right, ends in that key's default and returns with no
     * effect.
     */
    public static void route(EventHost host, int button, int key) {
        // Every case of every inner switch ends in return, the defaults included, and that is what
        // stops the outer switch falling from one key into the next; an inner case left without a
        // return would run on into the following key's case, for example from Enter into the Left
        // handling.
        switch (key) {
            case KeyEvent.VK_ENTER:
                switch (button) {
                    // Button 1 toggles between screens 1001 and 1100: from 1001 it refreshes the
                    // display and opens 1100, and from any other screen, 1100 included, it opens
                    // 1001. The shake and fade above the toggle see the screen as it was before
                    // the switch.
                    case 1:
                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            // The bare Core.getInstance() calls throughout discard their result;
                            // the effect classes that follow are called statically, not through
                            // that object.
                            Core.getInstance();
                            Shake.start(1.0, 0);
                        }
                        // Picks the fade-3 value by the first condition that holds: 0.0 when
                        // screen 1100 is current but inactive or state 3 of 1100 is set, else 1.0
                        // for state 1, else 2.0 for state 2, else no fade at all. For example, an
                        // inactive 1100 that also has state 1 still gets 0.0. The same block is
                        // repeated for buttons 2, 7 and 8 and has to be kept in step with this
                        // one.
                        if ((AppRegistry.getInstance().current.getId() == 1100 && !AppRegistry.getInstance().isActive())
                                || AppRegistry.getInstance().hasState(1100, 3)) {
                            Core.getInstance();
                            Fade.apply(3, 0.0);
                        } else if (AppRegistry.getInstance().hasState(1100, 1)) {
                            Core.getInstance();
                            Fade.apply(3, 1.0);
                        } else if (AppRegistry.getInstance().hasState(1100, 2)) {
                            Core.getInstance();
                            Fade.apply(3, 2.0);
                        }

                        if (AppRegistry.getInstance().current.getId() == 1001) {
                            // Display is refreshed with a null argument only on the way out of
                            // 1001, before the screen change.
                            Display.refresh(Core.getInstance().mainHost, null);
                            Core.getInstance();
                            Screens.open(1100, false);
                            return;
                        } else if (AppRegistry.getInstance().current.getId() != 1001) {
                            Core.getInstance();
                            Screens.open(1001, false);
                            return;
                        } else {
                            return;
                        }
                    // Button 2 repeats button 1's shake and fade-3 preamble, then opens panel 0
                    // with layout 1.
                    case 2:
                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Core.getInstance();
                            Shake.start(1.0, 0);
                        }
                        if ((AppRegistry.getInstance().current.getId() == 1100 && !AppRegistry.getInstance().isActive())
                                || AppRegistry.getInstance().hasState(1100, 3)) {
                            Core.getInstance();
                            Fade.apply(3, 0.0);
                        } else if (AppRegistry.getInstance().hasState(1100, 1)) {
                            Core.getInstance();
                            Fade.apply(3, 1.0);
                        } else if (AppRegistry.getInstance().hasState(1100, 2)) {
                            Core.getInstance();
                            Fade.apply(3, 2.0);
                        }

                        // Inventory entry 0 holding 1 selects route 7, otherwise route 8; the
                        // panel call is the same on both paths and always runs before navigation.
                        if (Inventory.getInstance().entries[0].has(1)) {
                            Panels.open(Core.getInstance().mainHost, 0, 1);
                            Navigator.navigate(Core.getInstance().mainHost, 7, 2);
                            return;
                        } else {
                            Panels.open(Core.getInstance().mainHost, 0, 1);
                            Navigator.navigate(Core.getInstance().mainHost, 8, 2);
                            return;
                        }
                    // Button 3 makes the same two calls as ThirteenAction.runStatic, with no fade
                    // or screen checks.
                    case 3:
                        Panels.open(Core.getInstance().mainHost, 0, 2);
                        Navigator.navigate(Core.getInstance().mainHost, 13, 2);
                        return;
                    case 7:
                        Core.getInstance();
                        // Fade channel 0 is set to 1.0 before the fade-3 block below, so one press
                        // of button 7 can change both channels.
                        Fade.apply(0, 1.0);

                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Core.getInstance();
                            // The timer starts only on screen 1100; button 8 starts the same timer
                            // with 2 in place of 1.
                            Timers.start(0, 1, 1100, 0);
                        }
                        if ((AppRegistry.getInstance().current.getId() == 1100 && !AppRegistry.getInstance().isActive())
                                || AppRegistry.getInstance().hasState(1100, 3)) {
                            Core.getInstance();
                            Fade.apply(3, 0.0);
                        } else if (AppRegistry.getInstance().hasState(1100, 1)) {
                            Core.getInstance();
                            Fade.apply(3, 1.0);
                        } else if (AppRegistry.getInstance().hasState(1100, 2)) {
                            Core.getInstance();
                            Fade.apply(3, 2.0);
                        }

                        // Inventory entry 3 holding 0 shows subtitle 3 and starts playback; button
                        // 8's matching step only stops playback.
                        if (Inventory.getInstance().entries[3].has(0)) {
                            Core.getInstance();
                            SubtitleControl.show(3, 1100, 0);
                            Core.getInstance();
                            PlayControl.setPlaying(true);
                        }

                        // The route comes from entry 3, testing 1 before 2: holding 1 gives route
                        // 9, holding only 2 gives route 10, and neither gives route 11. An entry
                        // holding both 1 and 2 therefore goes to route 9.
                        if (Inventory.getInstance().entries[3].has(1)) {
                            Navigator.navigate(Core.getInstance().mainHost, 9, 2);
                            return;
                        } else if (Inventory.getInstance().entries[3].has(2)) {
                            Navigator.navigate(Core.getInstance().mainHost, 10, 2);
                            return;
                        } else {
                            Navigator.navigate(Core.getInstance().mainHost, 11, 2);
                            return;
                        }
                    // Button 8 mirrors button 7, with fade channel 0 at 2.0, its own timer
                    // argument and a playback stop in place of the subtitle.
                    case 8:
                        Core.getInstance();
                        Fade.apply(0, 2.0);

                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Core.getInstance();
                            Timers.start(0, 2, 1100, 0);
                        }

                        if ((AppRegistry.getInstance().current.getId() == 1100 && !AppRegistry.getInstance().isActive())
                                || AppRegistry.getInstance().hasState(1100, 3)) {
                            Core.getInstance();
                            Fade.apply(3, 0.0);
                        } else if (AppRegistry.getInstance().hasState(1100, 1)) {
                            Core.getInstance();
                            Fade.apply(3, 1.0);
                        } else if (AppRegistry.getInstance().hasState(1100, 2)) {
                            Core.getInstance();
                            Fade.apply(3, 2.0);
                        }

                        if (Inventory.getInstance().entries[3].has(0)) {
                            Core.getInstance();
                            PlayControl.setPlaying(false);
                        }

                        if (Inventory.getInstance().entries[3].has(1)) {
                            Navigator.navigate(Core.getInstance().mainHost, 9, 2);
                            return;
                        } else if (Inventory.getInstance().entries[3].has(2)) {
                            Navigator.navigate(Core.getInstance().mainHost, 10, 2);
                            return;
                        } else {
                            Navigator.navigate(Core.getInstance().mainHost, 11, 2);
                            return;
                        }
                    // Buttons 9, 10 and 11 set fade channel 3 directly to 1.0, 2.0 and 0.0
                    // respectively, without consulting the registry states that the preamble of
                    // buttons 1, 2, 7 and 8 uses.
                    case 9:
                        Core.getInstance();
                        Fade.apply(3, 1.0);

                        // On screen 1100 this shows subtitle 1 and starts playback before the
                        // display refresh below; on any other screen neither happens and the panel
                        // path runs instead.
                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Core.getInstance();
                            SubtitleControl.show(1, 1100, 0);
                            Core.getInstance();
                            PlayControl.setPlaying(true);
                        }

                        // The outcome of this second test of the same screen id is a refresh on
                        // 1100, or panel 0 with layout 0 followed by route 2 on any other screen.
                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Display.refresh(Core.getInstance().mainHost, null);
                            return;
                        } else {
                            Panels.open(Core.getInstance().mainHost, 0, 0);
                            Navigator.navigate(Core.getInstance().mainHost, 2, 2);
                            return;
                        }
                    // Button 10 is button 9 with fade value 2.0 and subtitle 2.
                    case 10:
                        Core.getInstance();
                        Fade.apply(3, 2.0);

                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Core.getInstance();
                            SubtitleControl.show(2, 1100, 0);
                            Core.getInstance();
                            PlayControl.setPlaying(true);
                        }

                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Display.refresh(Core.getInstance().mainHost, null);
                            return;
                        } else {
                            Panels.open(Core.getInstance().mainHost, 0, 0);
                            Navigator.navigate(Core.getInstance().mainHost, 2, 2);
                            return;
                        }
                    case 11:
                        Core.getInstance();
                        Fade.apply(3, 0.0);

                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Core.getInstance();
                            // Button 11 also shakes on 1100, as buttons 1 and 2 do, though here
                            // after the fade rather than before it.
                            Shake.start(1.0, 0);
                        }

                        // Unlike buttons 7 and 8, playback here depends on inventory entry 0:
                        // holding 1 shows subtitle 3 and starts playback, and anything else stops
                        // it, so button 11 always sets the playing flag one way or the other.
                        if (Inventory.getInstance().entries[0].has(1)) {
                            Core.getInstance();
                            SubtitleControl.show(3, 1100, 0);
                            Core.getInstance();
                            PlayControl.setPlaying(true);
                        } else {
                            Core.getInstance();
                            PlayControl.setPlaying(false);
                        }

                        // Ends the same way as buttons 9 and 10.
                        if (AppRegistry.getInstance().current.getId() == 1100) {
                            Display.refresh(Core.getInstance().mainHost, null);
                            return;
                        } else {
                            Panels.open(Core.getInstance().mainHost, 0, 0);
                            Navigator.navigate(Core.getInstance().mainHost, 2, 2);
                            return;
                        }
                    case 13:
                        // Buttons 13 to 17 under Enter only delegate to a task or action entry
                        // point, with no fade, shake or screen test of their own.
                        LevelAdvanceTask.runStatic();
                        return;
                    case 14:
                        AudioResetAction.execute();
                        return;
                    case 15:
                        ResetStageAction.execute();
                        return;
                    case 16:
                        StageUpdateTask.perform();
                        return;
                    case 17:
                        LevelResetTask.runStatic();
                        return;
                    default:
                        return;
                }
            // Left resets the view for buttons 7 to 11; up and down map the same tasks to shifted
            // buttons.
            case KeyEvent.VK_LEFT:
                // Buttons 1 to 3 have no Left case and fall to the default; buttons 13 and 16 both
                // reset the counter.
                switch (button) {
                    case 7:
                        ResetViewTask.runStatic();
                        return;
                    case 8:
                        ResetViewTask.runStatic();
                        return;
                    case 9:
                        ResetViewTask.runStatic();
                        return;
                    case 10:
                        ResetViewTask.runStatic();
                        return;
                    case 11:
                        ResetViewTask.runStatic();
                        return;
                    case 13:
                        ResetCounterAction.execute();
                        return;
                    case 14:
                        ThirteenRelayAction.runStatic();
                        return;
                    case 15:
                        OpenMenuAction.execute();
                        return;
                    case 16:
                        ResetCounterAction.execute();
                        return;
                    case 17:
                        HideMenuAction.executeStatic();
                        return;
                    default:
                        return;
                }
            case KeyEvent.VK_UP:
                // For buttons 13 to 17, Up and Down run the same five entry points, with 14 and 15
                // both running Item17Task.
                switch (button) {
                    case 1:
                        StageThreeRelayAction.runStatic();
                        return;
                    case 2:
                        ShowHintAction.execute();
                        return;
                    case 3:
                        ItemTask.runStatic();
                        return;
                    case 7:
                        ShowResultAction.execute();
                        return;
                    case 8:
                        EffectSevenTask.perform();
                        return;
                    case 9:
                        EffectEightTask.perform();
                        return;
                    case 10:
                        EffectNineTask.perform();
                        return;
                    case 11:
                        Item10Task.runStatic();
                        return;
                    case 13:
                        HideMenuAction.executeStatic();
                        return;
                    case 14:
                        Item17Task.runStatic();
                        return;
                    case 15:
                        Item17Task.runStatic();
                        return;
                    case 16:
                        ThirteenRelayAction.runStatic();
                        return;
                    case 17:
                        OpenMenuAction.execute();
                        return;
                    default:
                        return;
                }
            case KeyEvent.VK_RIGHT:
                // Right handles only buttons 13 to 17, and button 14 navigates straight to route
                // 15 instead of delegating.
                switch (button) {
                    case 13:
                        OpenMenuAction.execute();
                        return;
                    case 14:
                        Navigator.navigate(Core.getInstance().mainHost, 15, 2);
                        return;
                    case 15:
                        HideMenuAction.executeStatic();
                        return;
                    case 16:
                        Item17Task.runStatic();
                        return;
                    case 17:
                        ThirteenRelayAction.runStatic();
                        return;
                    default:
                        return;
                }
            case KeyEvent.VK_DOWN:
                // Down on a button runs what Up runs two buttons later, wrapping inside the groups
                // 1 to 3 and 7 to 11: Down 7 runs EffectEightTask like Up 9, and Down 10 runs
                // ShowResultAction like Up 7, since 12 wraps to 7.
                switch (button) {
                    case 1:
                        ItemTask.runStatic();
                        return;
                    case 2:
                        StageThreeRelayAction.runStatic();
                        return;
                    case 3:
                        ShowHintAction.execute();
                        return;
                    case 7:
                        EffectEightTask.perform();
                        return;
                    case 8:
                        EffectNineTask.perform();
                        return;
                    case 9:
                        Item10Task.runStatic();
                        return;
                    case 10:
                        ShowResultAction.execute();
                        return;
                    case 11:
                        EffectSevenTask.perform();
                        return;
                    case 13:
                        HideMenuAction.executeStatic();
                        return;
                    case 14:
                        Item17Task.runStatic();
                        return;
                    case 15:
                        Item17Task.runStatic();
                        return;
                    case 16:
                        ThirteenRelayAction.runStatic();
                        return;
                    case 17:
                        OpenMenuAction.execute();
                        return;
                    default:
                        return;
                }
            // Key codes other than Enter and the four arrows are ignored.
            default:
                return;
        }
    }
}
