package app.graphics.image;

import org.dvb.ui.DVBBufferedImage;

/**
 * Makes the offscreen images the menu draws into.
 */
public final class ImageFactory {
    private ImageFactory() {
    }

    /**
     * An image with alpha, of the given size.
     */
    public static DVBBufferedImage createImage(int width, int height) {
        // Width and height go to the DVBBufferedImage constructor unchecked.
        return new DVBBufferedImage(width, height);
    }
}
