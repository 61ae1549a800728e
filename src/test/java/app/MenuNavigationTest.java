/*
 * Drives the menu with arrow keys, Enter and title ends, then checks which section page 0 shows
 * and which unit index has the focus. Section 0 holds main buttons 1 to 3, section 1 buttons 7 to
 * 11 and section 2 the grid 13 to 17, and -1 for both means the menu is hidden. The last two tests
 * work on page groups directly.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.action.PageAction;
import app.engine.ui.Navigator;
import app.graphics.PageVisitor;
import app.image.ImageCache;
import app.reader.page.PageElement;
import app.reader.page.PageGroup;
import app.reader.page.Unit;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.Test;

/**
 * The menu as the user moves through it: sections shown and buttons focused.
 */
public class MenuNavigationTest extends MenuFixture {

    @Test
    public void upAndDownCycleTheMainButtons() throws Exception {
        // Play All, button 1, has the focus when title 1001 starts, so the first DOWN gives 2.
        // DOWN from 3 wraps to 1 and UP from 1 wraps to 3.
        play(1001);
        key(DOWN);
        assertMenu(0, 2);
        key(DOWN);
        assertMenu(0, 3);
        key(DOWN);
        assertMenu(0, 1);
        key(UP);
        assertMenu(0, 3);
    }

    @Test
    public void settingsShowsLanguagesWithTheChosenAudioFocused() throws Exception {
        play(1001);
        key(DOWN);
        key(ENTER);
        assertMenu(1, 7);
        // The focus after each DOWN; the last step wraps from 11 back to 7.
        int[] down = {8, 9, 10, 11, 7};
        for (int i = 0; i < down.length; i++) {
            key(DOWN);
            assertMenu(1, down[i]);
        }
        key(UP);
        assertMenu(1, 11);
        // LEFT leaves the section and focuses the main button that opened it.
        key(LEFT);
        assertMenu(0, 2);
    }

    @Test
    public void extrasShowsTrailersAndArrowsMoveOverTheGrid() throws Exception {
        play(1001);
        key(UP);
        key(ENTER);
        assertMenu(2, 13);
        key(RIGHT);
        assertMenu(2, 14);
        key(RIGHT);
        assertMenu(2, 15);
        key(DOWN);
        assertMenu(2, 17);
        key(LEFT);
        assertMenu(2, 16);
        // From 16, LEFT leaves the grid for the main menu with button 3 focused.
        key(LEFT);
        assertMenu(0, 3);
        key(ENTER);
        key(LEFT);
        assertMenu(0, 3);
    }

    @Test
    public void playAllHidesTheMenuAndItComesBackFocusingWhatWasPlayed() throws Exception {
        play(1001);
        key(ENTER);
        assertEquals(1100, title());
        assertMenu(-1, -1);
        // Ending the feature brings back menu title 1001, focused on the button that started it.
        endTitle();
        assertEquals(1001, title());
        assertMenu(0, 1);

        key(UP);
        key(ENTER);
        key(RIGHT);
        key(RIGHT);
        key(ENTER);
        assertEquals(1303, title());
        assertMenu(-1, -1);
        endTitle();
        assertEquals(1001, title());
        // Button 15 started 1303, so the grid comes back with 15 focused.
        assertMenu(2, 15);
    }

    @Test
    public void showingAnotherSectionOrHidingOneReleasesTheFocusedButton() throws Exception {
        play(1001);
        PageGroup group = (PageGroup) host.pages[0];
        Unit playAll = (Unit) context.units.elementAt(1);
        // Showing section 2 while Play All is focused must clear the selection and put the unit
        // back on its default frame.
        group.showChild(2);
        assertNull(context.selection.current);
        assertEquals(playAll.defaultFrame, playAll.currentFrame);
        assertFalse(group.children[0].isFlipped());

        group.showChild(0);
        Navigator.navigate(host, 2, 2);
        // Turning section 0 forward hides it and must clear the selection again.
        group.children[0].turnPageForward();
        assertNull(context.selection.current);
    }

    @Test
    public void aGroupShownWithoutASectionRepaintsItsOwnContent() throws Exception {
        PageAction show = new PageAction() {
            public void start(PageElement element) {
            }
            public void cancel() {
            }
            public void dispose() {
            }
            public boolean isRunning() {
                return false;
            }
            public void paint(Graphics2D g) {
            }
            public void collectShapes(ArrayList shapes) {
            }
            public void visit(PageVisitor visitor) {
            }
        };
        PageGroup group = new PageGroup(host, ImageCache.getAtlas("{$ContentFolder}/images/Menu_menuBlock_1.png"), 0, 0, 0, 0);
        group.setShowAction(show);
        // toggleFlip shows the group through the do-nothing action, which is then removed, so
        // painting must fall back on the group's own image.
        group.toggleFlip();
        group.removeAction(show);
        BufferedImage canvas = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        group.paintReverse(canvas.createGraphics());
        assertTrue(group.isFlipped());
        // The alpha of the middle pixel; non-zero means the atlas image was drawn.
        assertTrue(canvas.getRGB(5, 5) >>> 24 != 0);
    }
}
