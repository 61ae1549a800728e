package app;

import app.engine.Action;
import app.graphics.image.ImageFactory;
import app.image.AtlasImage;
import app.reader.page.PageElement;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

/**
 * The menu host and the menu's component. It runs the actions given to it on the AWT event queue,
 * in order and after the caller returns, and paints the current page into a back buffer.
 */
public class EventHost extends Component {
    public PageElement[] pages = null;
    public PageElement currentPage = null;
    private Image buffer = null;

    public final void register(final Action action) {
        // Queuing with invokeLater, not running now, is what makes actions run after the caller
        // returns, one at a time, in the order registered.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                action.run();
                // Repaints after each action so that its changes reach the screen.
                repaint();
            }
        });
    }

    public final void addAction(Action action) {
        register(action);
    }

    public final void post(Action action) {
        register(action);
    }

    /**
     * Draws what the pages marked dirty into the buffer, then shows the buffer.
     */
    public void paint(Graphics g) {
        // The buffer is sized once, from the component's size at the first paint; a later
        // setBounds does not resize it.
        if (this.buffer == null) {
            this.buffer = ImageFactory.createImage(getWidth(), getHeight());
        }
        // Only a set page plus a non-empty dirty queue triggers a redraw; otherwise the last
        // buffer is shown as it was.
        if (this.currentPage != null && !AtlasImage.dirtyQueue.isEmpty()) {
            AtlasImage.dirtyQueue.clear();
            Graphics2D bufferGraphics = (Graphics2D) this.buffer.getGraphics();
            this.currentPage.paint(bufferGraphics);
            bufferGraphics.dispose();
        }
        g.drawImage(this.buffer, 0, 0, this);
    }
}
