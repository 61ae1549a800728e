/*
 * Checks what reaches the player through the menu: the title that follows an ending one, the audio
 * and subtitle streams and subtitle flag set for the feature, and the chapter restored after a
 * trailer. Inventory registers, read through assertRegister, are separate from the player's status
 * registers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.engine.effect.Fade;

import org.junit.Test;

/**
 * Registers, player state and what the menu tells the player, as the player's state shows them.
 */
public class PlayerJobsTest extends MenuFixture {

    @Test
    public void aTitleThatEndsGoesToTheMenuUnlessItsStepPlaysAnother() throws Exception {
        play(1201);
        endTitle();
        assertEquals(1001, title());

        // With Fade.apply(4, 1.0) done first, the same end of 1201 leads to the feature 1100
        // instead of the menu.
        Fade.apply(4, 1.0);
        play(1201);
        endTitle();
        assertEquals(1100, title());
    }

    @Test
    public void englishAudioAndSubtitlesChosenInTheMenuPlayWithTheFeature() throws Exception {
        play(1001);
        key(DOWN);
        key(ENTER);
        key(DOWN);
        key(ENTER);
        assertRegister(0, 2);
        assertMenu(1, 11);
        key(UP);
        key(ENTER);
        assertRegister(3, 2);
        assertMenu(0, 2);
        key(UP);
        key(ENTER);
        assertEquals(1100, title());
        // Player register 1 holds the audio stream and register 2 the subtitle stream, and both
        // are 2 after the choices above.
        assertEquals(2, player.getRegister(1));
        assertEquals(2, player.getRegister(2));
        assertTrue(player.isSubtitleShown());
    }

    @Test
    public void subtitlesOffShowStreamThreeWithGermanAudioAndNothingWithEnglish() throws Exception {
        play(1001);
        key(DOWN);
        key(ENTER);
        key(ENTER);
        key(ENTER);
        key(UP);
        key(ENTER);
        // The first pass gives audio stream 1 with subtitle stream 3 shown. The second pass
        // chooses audio stream 2, and the same later keys leave subtitles hidden.
        assertEquals(1, player.getRegister(1));
        assertEquals(3, player.getRegister(2));
        assertTrue(player.isSubtitleShown());

        endTitle();
        key(DOWN);
        key(ENTER);
        key(DOWN);
        key(ENTER);
        key(ENTER);
        key(UP);
        key(ENTER);
        assertEquals(1100, title());
        assertEquals(2, player.getRegister(1));
        assertFalse(player.isSubtitleShown());
    }

    @Test
    public void aTrailerFromTheFeaturesPopupMenuResumesTheFeature() throws Exception {
        play(1001);
        key(ENTER);
        // Key 425 is next chapter, so two presses move the feature from chapter 1 to 3.
        key(425);
        key(425);
        assertEquals(3, player.getRegister(5));
        key(POPUP);
        key(UP);
        key(ENTER);
        key(ENTER);
        assertEquals(1301, title());
        assertMenu(-1, -1);
        endTitle();
        // The feature comes back at chapter 3, though playTitle alone would start it at chapter 1,
        // and the menu stays hidden.
        assertEquals(1100, title());
        assertEquals(3, player.getRegister(5));
        assertRegister(4, 1);
        assertMenu(-1, -1);
    }

    @Test
    public void germanSubtitlesWinOverTheAudioLanguage() throws Exception {
        Fade.apply(0, 2.0);
        Fade.apply(3, 1.0);
        play(1100);
        assertEquals(2, player.getRegister(1));
        assertEquals(1, player.getRegister(2));
        assertTrue(player.isSubtitleShown());
        assertRegister(5, 1100);
        assertRegister(4, 1);
    }

    @Test
    public void theMenuTitleFocusesWhatWasPlayedUnlessTheMenuIsShown() throws Exception {
        Fade.apply(4, 1.0);
        Fade.apply(5, 1305.0);
        play(1001);
        // The tests pair buttons 13 to 17 with trailers 1301 to 1305, so 17 is 1305's button;
        // inventory registers 4 and 5 are then cleared to 0.
        assertMenu(2, 17);
        assertRegister(4, 0);
        assertRegister(5, 0);
    }
}
