/*
 * Checks the actions behind trailer buttons, the popup key, the playback keys and a unit's type.
 * Each test presses keys or calls ActionDispatcher, then reads the title, the menu, the printed
 * player lines or the inventory registers.
 */
package app.action;

import static org.junit.Assert.assertEquals;

import app.MenuFixture;
import app.engine.effect.Fade;
import app.reader.page.Unit;

import org.junit.Test;

/**
 * The action classes the routers call, through the routers and the stand-in player.
 */
public class ActionsTest extends MenuFixture {

    @Test
    public void trailerFourPlaysAndTrailersTwoAndFourEndInTheMenuOrTheFeature() throws Exception {
        play(1001);
        key(UP);
        key(ENTER);
        key(DOWN);
        key(ENTER);
        assertEquals(1304, title());
        // Trailer 1304 ends in the menu with its own button 16 focused.
        endTitle();
        assertEquals(1001, title());
        assertMenu(2, 16);

        Fade.apply(4, 1.0);
        key(UP);
        key(RIGHT);
        key(ENTER);
        assertEquals(1302, title());
        endTitle();
        // After Fade.apply(4, 1.0), trailer 1302 ends in the feature instead.
        assertEquals(1100, title());
    }

    @Test
    public void thePopupKeyDuringATrailerGoesToTheMenu() throws Exception {
        play(1303);
        key(POPUP);
        assertEquals(1001, title());
        assertMenu(2, 15);
    }

    @Test
    public void playerKeysSendCommandsDuringContentTitlesAndNothingInTheMenu() throws Exception {
        // Pause (AWT VK_PAUSE), play, fast forward, rewind, next chapter and previous chapter, in
        // the order of the expected lines.
        int[] keys = {19, 415, 417, 412, 425, 424};
        play(1001);
        String before = printed();
        for (int i = 0; i < keys.length; i++) {
            key(keys[i]);
        }
        // In the menu title these keys print nothing.
        assertEquals(before, printed());

        play(1201);
        for (int i = 0; i < keys.length; i++) {
            key(keys[i]);
        }
        String[] lines = printed().substring(before.length()).split("\n");
        // The first line comes from play(1201). playTitle resets the chapter to 1, so next gives 2
        // and previous gives 1.
        String[] expected = {"title 1201 plays", "pause", "play", "fast forward", "rewind", "next chapter, chapter 2",
            "previous chapter, chapter 1"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("player: " + expected[i], lines[i].trim());
        }
    }

    @Test
    public void aUnitsTypeTaskRunsOnlyWhenReady() throws Exception {
        Unit unit = (Unit) context.units.elementAt(1);
        int[] types = {1, 4, 1, 12};
        int[] menu = {1, 0, 1, 0};
        unit.type = 1;
        // With false as the last argument, nothing runs and register 1 stays 0.
        ActionDispatcher.dispatch(host, unit, false);
        assertRegister(1, 0);
        for (int i = 0; i < types.length; i++) {
            unit.type = types[i];
            ActionDispatcher.dispatch(host, unit, true);
            // Types 1, 4, 1 and 12 leave register 1 at 1, 0, 1 and 0.
            assertRegister(1, menu[i]);
        }
        unit.type = 0;
        // Type 0 shows the menu on the first call and hides it on the second.
        ActionDispatcher.dispatch(host, unit, true);
        assertMenu(0, 1);
        ActionDispatcher.dispatch(host, unit, true);
        assertMenu(-1, -1);
    }
}
