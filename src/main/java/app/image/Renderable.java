package app.image;

import java.awt.Graphics2D;

/**
 * What the drawing calls on a page group or section.
 */
public interface Renderable {
    /**
     * Same signature as PageElement.paint, so page elements can satisfy it.
     */
    void paint(Graphics2D g);
}
