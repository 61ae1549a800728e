/*
 * Stand-in for the Blu-ray player's host part, which is a device: it sets bluray.vfs.root to the
 * disc folder (./disc unless given), shows the HScene in a 1920x1080 window, loads and starts the
 * Xlet (app.MenuXlet unless another class is given as the first argument) and turns keyboard keys
 * the remote has and a PC lacks into the remote's key codes:
 * M popup menu, P play, F fast forward, R rewind, Page Up previous, Page Down next,
 * E ends the playing title.
 */
package player;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public final class Main {
    private Main() {
    }

    static int remoteCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.VK_M:
                return 461;
            case KeyEvent.VK_P:
                return 415;
            case KeyEvent.VK_F:
                return 417;
            case KeyEvent.VK_R:
                return 412;
            case KeyEvent.VK_PAGE_UP:
                return 424;
            case KeyEvent.VK_PAGE_DOWN:
                return 425;
            default:
                return keyCode;
        }
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("bluray.vfs.root") == null) {
            System.setProperty("bluray.vfs.root", new File("disc").getAbsolutePath());
        }
        HScene scene = HSceneFactory.getInstance().getDefaultHScene();
        scene.setPreferredSize(new Dimension(1920, 1080));
        Frame frame = new Frame("Blu-ray player");
        frame.setBackground(Color.black);
        frame.add(scene);
        frame.pack();

        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            public boolean dispatchKeyEvent(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_E) {
                    if (e.getID() == KeyEvent.KEY_PRESSED) {
                        Player.getInstance().endTitle();
                    }
                    return true;
                }
                e.setKeyCode(remoteCode(e.getKeyCode()));
                return false;
            }
        });

        final Xlet xlet = (Xlet) Class.forName(args.length > 0 ? args[0] : "app.MenuXlet").newInstance();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                try {
                    xlet.destroyXlet(true);
                } catch (Exception ex) {
                }
                System.exit(0);
            }
        });
        frame.setVisible(true);
        xlet.initXlet(new XletContext() {
        });
        xlet.startXlet();
    }
}
