package app.reader.page;

import app.EventHost;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * Base of the page tree: a page group, its sections and their units.
 */
public abstract class PageElement {
    public Rectangle bounds;
    /**
     * One Region per element, reused on every report; receivers must copy it to keep it.
     */
    public final Region region = new Region();
    public PageElement parent = null;

    protected PageElement(EventHost host, Rectangle bounds) {
        this.bounds = bounds;
    }

    /**
     * Flipped means shown: in Unit, turnPageBack sets it and turnPageForward clears it.
     */
    public abstract boolean isFlipped();

    public abstract boolean isOpaque();

    public abstract void paint(Graphics2D g);

    public abstract void paintRegion(Graphics2D g, Rectangle d);

    public abstract Image renderImage();

    public abstract void turnPageForward();

    public abstract void turnPageBack();

    /**
     * The area an element reports as dirty.
     */
    public static final class Region extends Rectangle {
        public final void reset() {
            // Emptied before new bounds are set.
            setBounds(0, 0, 0, 0);
        }
    }
}
