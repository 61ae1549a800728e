/*
 * Stand-in for the Blu-ray player's org.dvb.ui.DVBBufferedImage (part of the player, which is a
 * device): an ARGB BufferedImage that can be disposed.
 */
package org.dvb.ui;

import java.awt.image.BufferedImage;

/**
 * Extends BufferedImage here; the MHP DVBBufferedImage extends java.awt.Image.
 */
public class DVBBufferedImage extends BufferedImage {
    public DVBBufferedImage(int width, int height) {
        super(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void dispose() {
        flush();
    }
}
