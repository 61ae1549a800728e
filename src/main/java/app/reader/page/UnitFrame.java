package app.reader.page;

import app.image.ImageResource;

import java.awt.Rectangle;

/**
 * One look of a unit: an image and where it is drawn.
 */
public final class UnitFrame {
    /**
     * The drawing position plus the image's size; see Unit.frame.
     */
    public Rectangle bounds;
    public ImageResource content;

    UnitFrame(Rectangle bounds, ImageResource content) {
        this.bounds = bounds;
        this.content = content;
    }
}
