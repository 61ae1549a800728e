/*
 * Starts the program as the player would and checks first play, the popup key during the feature
 * and chapters typed as digits.
 */
package app;

import static org.junit.Assert.assertEquals;

import app.engine.Core;

import java.awt.event.KeyEvent;

import org.junit.Test;

/**
 * The program as the player starts it: the Xlet, its keys and the chapter digits.
 */
public class XletTest extends MenuFixture {

    @Test
    public void startPlaysFirstPlayThenTheMenuWithPlayAllFocused() throws Exception {
        xlet.startXlet();
        drain();
        assertEquals(1000, title());
        assertEquals(host, Core.getInstance().scene);
        endTitle();
        assertEquals(1001, title());
        assertMenu(0, 1);
    }

    @Test
    public void thePopupKeyShowsAndHidesTheMenuDuringTheFeature() throws Exception {
        play(1001);
        key(ENTER);
        key(POPUP);
        assertMenu(0, 1);
        key(POPUP);
        assertMenu(-1, -1);
        key(POPUP);
        key(ENTER);
        assertEquals(1001, title());
        assertMenu(0, 1);
    }

    @Test
    public void chapterDigitsJumpToTheChapterTheyNumber() throws Exception {
        play(1100);
        key(KeyEvent.VK_1);
        key(KeyEvent.VK_2);
        // The jump waits a while after the last digit; the sleep outlasts that wait, so typing 1
        // then 2 gives chapter 12.
        Thread.sleep(1200);
        drain();
        assertEquals(12, player.getRegister(5));

        key(KeyEvent.VK_7);
        // Right after a single digit, the chapter has not changed yet.
        assertEquals(12, player.getRegister(5));
        Thread.sleep(1200);
        assertEquals(7, player.getRegister(5));

        // A typed 0 jumps nowhere, so chapter 7 and the feature stay.
        key(KeyEvent.VK_0);
        Thread.sleep(1200);
        drain();
        assertEquals(7, player.getRegister(5));
        assertEquals(1100, title());
    }
}
