/*
 * Picks a navigation target from the host's current page, inventory entries 1 and 5, and the flip
 * state of the scene's first page. Both run and executeWith start with Fade.apply(4, 0.0). A
 * flipped current page ends with a level-5 fade and no routing. Otherwise a chain over entry 5
 * chooses the panel arguments and the target. executeWith takes its host as a parameter instead of
 * using the stored field.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.effect.Fade;
import app.engine.ui.Navigator;
import app.engine.ui.Panels;
import app.engine.ui.Widgets;
import app.inventory.Inventory;

/**
 * Stores its host because run reads the page group. It routes by flip state and the slot-5
 * contents.
 */
public final class StageSelectAction implements Action {
    /**
     * Assigned in the constructor. A null host would throw on register before run is called.
     */
    private EventHost context = null;

    /**
     * The host is stored before register, so context is already set by the time the host holds a
     * reference to this action.
     */
    private StageSelectAction(EventHost context) {
        this.context = context;
        context.register(this);
    }

    public final void run() {
        Core.getInstance();
        Fade.apply(4, 0.0);
        // The widget update and navigation to 1 need both conditions. With a flipped page and
        // entry 1 lacking 1, this block is skipped, but the next block still fades and returns.
        if (this.context.currentPage.isFlipped() && Inventory.getInstance().entries[1].has(1))
        {
            Widgets.update(Core.getInstance().scene, 0, 1);
            Navigator.goTo(Core.getInstance().scene, 1, 2);
        }
        // A flipped current page stops here after the level-5 fade, so the entry-5 chain below
        // runs only for an unflipped current page. A flipped page with 1 in entry 1 gets
        // navigation to 1 and then this fade.
        if (this.context.currentPage.isFlipped())
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            return;
        }
        // The chain stops at the first match, in this order: value 1100.0 via hasValue, then has
        // for 1201, 1301, 1302, 1303, 1304 and 1305, else the fallback. Every branch applies the
        // level-5 fade before it tests scene page 0. Example: an unflipped current page with 1302
        // in entry 5 gives fade 4, skips both flip blocks, applies fade 5, and then, if scene page
        // 0 is unflipped, calls Panels.open(scene, 0, 2) and Navigator.goTo(scene, 14, 2).
        if (Inventory.getInstance().entries[5].hasValue(1100.0))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            // Only an unflipped scene page 0 leads to Panels.open and navigation. When that page
            // is flipped, the branch ends after the fade and run reaches its end, which has the
            // same effect as the return.
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 0);
                Navigator.goTo(Core.getInstance().scene, 1, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1201))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 0);
                Navigator.goTo(Core.getInstance().scene, 1, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1301))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                // From 1301 onward the panel call passes 2 instead of 0, and the target rises by
                // one per code: 1301 goes to 13, 1302 to 14, 1303 to 15, 1304 to 16 and 1305 to
                // 17.
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 13, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1302))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 14, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1303))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 15, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1304))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 16, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1305))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 17, 2);
                return;
            }
        }
        else
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                // The fallback matches the 1100.0 and 1201 branches: when page 0 is not flipped,
                // it opens panel 0 with 0 and then navigates to 1.
                Panels.open(Core.getInstance().scene, 0, 0);
                Navigator.goTo(Core.getInstance().scene, 1, 2);
            }
        }
    }

    /**
     * Static form taking the host explicitly. It must mirror run branch for branch.
     */
    public static void executeWith(EventHost context) {      
        // This method reads currentPage from its parameter, so a null argument throws at the first
        // isFlipped check, after the level-4 fade has already been applied.
        Core.getInstance();
        Fade.apply(4, 0.0);
        if (context.currentPage.isFlipped() && Inventory.getInstance().entries[1].has(1))
        {
            Widgets.update(Core.getInstance().scene, 0, 1);
            Navigator.goTo(Core.getInstance().scene, 1, 2);
        }
        if (context.currentPage.isFlipped())
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            return;
        }
        if (Inventory.getInstance().entries[5].hasValue(1100.0))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 0);
                Navigator.goTo(Core.getInstance().scene, 1, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1201))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 0);
                Navigator.goTo(Core.getInstance().scene, 1, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1301))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 13, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1302))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 14, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1303))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 15, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1304))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 16, 2);
                return;
            }
        }
        else if (Inventory.getInstance().entries[5].has(1305))
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 2);
                Navigator.goTo(Core.getInstance().scene, 17, 2);
                return;
            }
        }
        else
        {
            Core.getInstance();
            Fade.apply(5, 0.0);
            if (!Core.getInstance().scene.pages[0].isFlipped()) {
                Panels.open(Core.getInstance().scene, 0, 0);
                Navigator.goTo(Core.getInstance().scene, 1, 2);
            }
        }
    }
}
