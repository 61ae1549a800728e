package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bluray.menu.AppContext;
import app.engine.Core;
import app.image.AtlasImage;
import app.inventory.Inventory;
import app.reader.page.PageGroup;
import app.state.AppRegistry;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;

import player.Player;

/**
 * Starts the menu through the Xlet, headless, with the stand-in player (titles end only when a
 * test ends them), and drives it with keys and title ends.
 */
public abstract class MenuFixture {
    /**
     * AWT virtual key codes: VK_ENTER is 10 and the arrows are 37 to 40.
     */
    protected static final int ENTER = 10, LEFT = 37, UP = 38, RIGHT = 39, DOWN = 40, POPUP = 461;

    protected final Player player = Player.getInstance();
    protected MenuXlet xlet;
    protected EventHost host;
    protected AppContext context;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void startMenu() throws Exception {
        // Inventory and AppRegistry are singletons that outlive each test, so their values are
        // reset before the menu starts.
        Inventory.getInstance().populate();
        AppRegistry.getInstance().suppressed = false;
        // Each test starts the player on audio 1 and subtitle 0, with subtitles hidden.
        player.selectAudio(1);
        player.selectSubtitle(0);
        player.showSubtitles(false);
        xlet = new MenuXlet();
        xlet.initXlet(null);
        // Read only after initXlet has run.
        host = Core.getInstance().host;
        context = AtlasImage.controller;
        // Drained before output is redirected, so startup prints do not appear in printed().
        drain();
        stdout = System.out;
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void stopMenu() {
        // stdout is restored first, so teardown output goes to the console.
        System.setOut(stdout);
        xlet.destroyXlet(true);
    }

    /** Runs what the host's event queue holds, and what that posts in turn. */
    protected static void drain() throws Exception {
        // Each invokeAndWait waits for everything queued ahead of it; twenty rounds let chains of
        // up to twenty posts finish.
        for (int i = 0; i < 20; i++) {
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
    }

    protected void key(int code) throws Exception {
        // Delivered straight to the xlet on the test thread, then drained.
        xlet.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
        drain();
    }

    protected void play(int title) throws Exception {
        player.playTitle(title);
        drain();
    }

    protected void endTitle() throws Exception {
        player.endTitle();
        drain();
    }

    /** What the player and the menu printed since the test began. */
    protected String printed() {
        return printed.toString();
    }

    protected int title() {
        return player.getRegister(4);
    }

    protected void assertRegister(int n, int value) {
        // has compares with ==, so value must match the stored double exactly.
        assertTrue("register " + n + " holds " + value, Inventory.getInstance().entries[n].has(value));
    }

    protected int focused() {
        // -1 when the selection's current unit is not among the units.
        return context.units.indexOf(context.selection.current);
    }

    /** The section page 0 shows, or -1 while the menu is hidden. */
    protected int shownSection() {
        PageGroup group = (PageGroup) host.pages[0];
        // Flipped means shown; the result is the active child's position in children.
        return group.isFlipped() ? Arrays.asList(group.children).indexOf(group.activeChild) : -1;
    }

    protected void assertMenu(int section, int button) {
        assertEquals("section shown", section, shownSection());
        assertEquals("button focused", button, focused());
    }
}
