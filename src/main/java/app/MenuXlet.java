/*
 * Builds the menu inside the player's default scene and routes remote-control keys into it.
 * initXlet creates the EventHost component, the AppContext button list and a TaskSlot that shares
 * both, points AtlasImage's statics at them, loads the menu and hooks title events. startXlet then
 * shows the scene, takes focus and constructs InitStageAction with the host. Each key reaches
 * keyPressed, which hands it to ActionRouter, then to the chapter input or ButtonRouter, and ends
 * with a repaint. destroyXlet detaches the key listener and the host.
 */
package app;

import app.action.ActionRouter;
import app.action.ButtonRouter;
import app.action.EventDispatcher;
import app.action.InitStageAction;
import app.action.MainMenu;
import app.bluray.menu.AppContext;
import app.image.AtlasImage;
import app.reader.chapter.ChapterNumberInput;
import app.state.AppRegistry;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * The disc's program as the player loads it: builds the menu in the player's scene, listens to
 * titles and keys, and starts the first-play title.
 */
public final class MenuXlet implements Xlet, KeyListener {
    private HScene scene = null;
    private EventHost host = null;
    private AppContext appContext = null;
    private ChapterNumberInput chapterInput = null;

    public final void initXlet(XletContext context) {
        this.scene = HSceneFactory.getInstance().getDefaultHScene();
        this.host = new EventHost();
        this.host.setBounds(0, 0, this.scene.getWidth(), this.scene.getHeight());
        this.scene.add(this.host);
        this.appContext = new AppContext();
        TaskSlot slot = new TaskSlot(this.host, this.appContext);
        // Navigator and Widgets look buttons up through AtlasImage.controller, and Unit draws
        // against AtlasImage.observer, so both statics are set here before the menu is loaded.
        AtlasImage.observer = this.host;
        AtlasImage.controller = this.appContext;
        ButtonRouter.dispatch(this.host);
        new MainMenu(this.host, slot).loadMenu();
        EventDispatcher.dispatch(slot);
        this.chapterInput = new ChapterNumberInput(this.host);
        this.scene.addKeyListener(this);
    }

    public final void startXlet() {
        this.scene.setVisible(true);
        this.scene.requestFocus();
        new InitStageAction(this.host);
    }

    public final void destroyXlet(boolean unconditional) {
        this.scene.removeKeyListener(this);
        this.scene.remove(this.host);
    }

    /**
     * Every key goes to ActionRouter; enter and the arrows also go to ButtonRouter while a button
     * is focused, and digits to the chapter input.
     */
    public final void keyPressed(KeyEvent e) {
        int key = e.getKeyCode();
        // ActionRouter sees every key first, with the current state's id; the branches below only
        // add to that.
        ActionRouter.dispatch(this.host, key, AppRegistry.getInstance().current.getId());
        if (key >= KeyEvent.VK_0 && key <= KeyEvent.VK_9) {
            // VK_0 to VK_9 have the same codes as the characters '0' to '9', so the cast yields
            // the typed digit character.
            this.chapterInput.onDigitTyped((char) key);
        } else if ((key == KeyEvent.VK_ENTER || (key >= KeyEvent.VK_LEFT && key <= KeyEvent.VK_DOWN))
                && this.appContext.selection.current != null) {
            // VK_LEFT to VK_DOWN are the codes 37 to 40 (left, up, right, down), so this range
            // covers the four arrows; the focused button's index in units is its button number.
            ButtonRouter.route(this.host, this.appContext.units.indexOf(this.appContext.selection.current), key);
        }
        this.host.repaint();
    }

    public final void keyReleased(KeyEvent e) {
    }

    public final void keyTyped(KeyEvent e) {
    }
}
