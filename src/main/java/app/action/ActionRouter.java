/*
 * Turns a key code plus the number of the title now playing into one action, or into nothing.
 * dispatch tests the key against a fixed chain of codes. For a matched key, a switch over the
 * title either constructs an action object or returns; the object's constructor registers it with
 * the passed host. Key 461 is handled inline instead. For title 1100 it chooses between clearing
 * the display, doing nothing, and opening a panel plus a navigator screen, according to the flip
 * state of pages. For its other accepted titles it calls MenuTask.perform. dispatch is static and
 * never reads the singleton.
 */
package app.action;

import app.EventHost;
import app.engine.Core;
import app.engine.ui.Display;
import app.engine.ui.Navigator;
import app.engine.ui.Panels;

import java.awt.event.KeyEvent;

public final class ActionRouter {
    /**
     * Shared router, created on the first getInstance call and kept from then on.
     */
    private static ActionRouter instance = null;

    /**
     * Lazy creation: the first call builds the router, and every later call returns that same
     * object.
     */
    public static ActionRouter getInstance() {
        if (instance == null) {
            instance = new ActionRouter();
        }
        return instance;
    }

    private ActionRouter() {
    }

    public static void resetState() {
    }

    private static void clearState() {
    }

    /**
     * Routes a key to an action by the key and the playing title. Each action is created only for
     * its side effect: the constructor registers it with the host. Unknown keys or titles do
     * nothing.
     */
    public static void dispatch(EventHost host, int key, int title) {
        // For the pause key, title 1000 is accepted as well as 1100, 1201 and 1301 to 1305.
        if (key == KeyEvent.VK_PAUSE) {
            // Title values outside the eight cases fall to default and return without creating
            // anything; for example, title 1202 with the pause key does nothing.
            switch (title) {
                case 1000:
                    new PauseTask(host);
                    return;
                case 1100:
                    new PauseTask(host);
                    return;
                case 1201:
                    new PauseTask(host);
                    return;
                case 1301:
                    new PauseTask(host);
                    return;
                case 1302:
                    new PauseTask(host);
                    return;
                case 1303:
                    new PauseTask(host);
                    return;
                case 1304:
                    new PauseTask(host);
                    return;
                case 1305:
                    new PauseTask(host);
                    return;
                default:
                    return;
            }
        } else if (key == 415) {
            // Key 415 accepts exactly the same eight titles as the pause key, 1000 included, and
            // builds a ZeroDialogTask for each one.
            switch (title) {
                case 1000:
                    new ZeroDialogTask(host);
                    return;
                case 1100:
                    new ZeroDialogTask(host);
                    return;
                case 1201:
                    new ZeroDialogTask(host);
                    return;
                case 1301:
                    new ZeroDialogTask(host);
                    return;
                case 1302:
                    new ZeroDialogTask(host);
                    return;
                case 1303:
                    new ZeroDialogTask(host);
                    return;
                case 1304:
                    new ZeroDialogTask(host);
                    return;
                case 1305:
                    new ZeroDialogTask(host);
                    return;
                default:
                    return;
            }
        } else if (key == 417) {
            // From key 417 on, title 1000 is left out and only 1100, 1201 and 1301 to 1305 act. So
            // key 417 while title 1000 plays hits default and has no effect.
            switch (title) {
                case 1100:
                    new OpenDialogAction(host);
                    return;
                case 1201:
                    new OpenDialogAction(host);
                    return;
                case 1301:
                    new OpenDialogAction(host);
                    return;
                case 1302:
                    new OpenDialogAction(host);
                    return;
                case 1303:
                    new OpenDialogAction(host);
                    return;
                case 1304:
                    new OpenDialogAction(host);
                    return;
                case 1305:
                    new OpenDialogAction(host);
                    return;
                default:
                    return;
            }
        } else if (key == 412) {
            // Key 412 shares the seven-title set of key 417 and builds an OpenShopAction.
            switch (title) {
                case 1100:
                    new OpenShopAction(host);
                    return;
                case 1201:
                    new OpenShopAction(host);
                    return;
                case 1301:
                    new OpenShopAction(host);
                    return;
                case 1302:
                    new OpenShopAction(host);
                    return;
                case 1303:
                    new OpenShopAction(host);
                    return;
                case 1304:
                    new OpenShopAction(host);
                    return;
                case 1305:
                    new OpenShopAction(host);
                    return;
                default:
                    return;
            }
        } else if (key == 425) {
            // Key 425 uses the same seven titles and builds a ResumeTask.
            switch (title) {
                case 1100:
                    new ResumeTask(host);
                    return;
                case 1201:
                    new ResumeTask(host);
                    return;
                case 1301:
                    new ResumeTask(host);
                    return;
                case 1302:
                    new ResumeTask(host);
                    return;
                case 1303:
                    new ResumeTask(host);
                    return;
                case 1304:
                    new ResumeTask(host);
                    return;
                case 1305:
                    new ResumeTask(host);
                    return;
                default:
                    return;
            }
        } else if (key == 424) {
            // Key 424 likewise uses the seven titles, building a StageSixAction.
            switch (title) {
                case 1100:
                    new StageSixAction(host);
                    return;
                case 1201:
                    new StageSixAction(host);
                    return;
                case 1301:
                    new StageSixAction(host);
                    return;
                case 1302:
                    new StageSixAction(host);
                    return;
                case 1303:
                    new StageSixAction(host);
                    return;
                case 1304:
                    new StageSixAction(host);
                    return;
                case 1305:
                    new StageSixAction(host);
                    return;
                default:
                    return;
            }
        } else if (key != 413 && key != KeyEvent.VK_CLEAR && key != 460 && key != Core.extraKeyOne && key != Core.extraKeyTwo && key != Core.extraKeyThree && key != Core.extraKeyFour && key != 464) {
            // Of the keys that pass the test above, only 461 does anything; any other code returns
            // with no effect.
            if (key == 461) {
                switch (title) {
                    case 1100:
                        // Title 1100 picks one of three outcomes, tested in this order. If the
                        // passed host's current page is flipped, Core's host display is cleared.
                        // Otherwise, if Core's host first page is flipped, nothing happens.
                        // Otherwise panel 0,0 is opened and then navigator screen 1,2 is shown.
                        // The first test reads the passed host, while the others read Core's host.
                        if (host.currentPage.isFlipped()) {
                            Display.clear(Core.getInstance().host, null);
                            return;
                        } else if (Core.getInstance().host.pages[0].isFlipped()) {
                            return;
                        } else {
                            Panels.open(Core.getInstance().host, 0, 0);
                            Navigator.show(Core.getInstance().host, 1, 2);
                            return;
                        }
                    // For the popup menu key, every title other than 1100 in the accepted set runs
                    // the same menu task.
                    case 1201:
                        MenuTask.perform();
                        return;
                    case 1301:
                        MenuTask.perform();
                        return;
                    case 1302:
                        MenuTask.perform();
                        return;
                    case 1303:
                        MenuTask.perform();
                        return;
                    case 1304:
                        MenuTask.perform();
                        return;
                    case 1305:
                        MenuTask.perform();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
