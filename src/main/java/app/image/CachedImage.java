/*
 * Loads an image on demand from a named resource, a file or a URL, and follows its progress
 * through AWT's ImageObserver callbacks. Callers register a request with load, then attachTo
 * starts the load through startLoading and blocks until imageUpdate reports a final state or
 * cancelLoad withdraws the last request. The load state is shared under the object's monitor, and
 * the notifyAll calls in imageUpdate and cancelLoad are what release a waiting attachTo. When the
 * request count drops to zero the image is flushed and the flags are reset, so the next load cycle
 * builds a new Image.
 */
package app.image;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.io.File;
import java.net.URL;

import app.log.DebugLog;
import org.dvb.ui.DVBBufferedImage;

/**
 * Lazily loaded image. The name, URL or file picks the source, and a load starts only while at
 * least one load is outstanding.
 */
public final class CachedImage extends ImageResource implements ImageObserver {

	private String name;
	private URL sourceUrl = null;
	private File sourceFile = null;
	/**
	 * Counts load calls not yet matched by cancelLoad; the image is freed only when this
	 * reaches zero.
	 */
	private int pendingLoads = 0;
	Image image = null;
	/**
	 * Set true on any final callback, including error and abort, so it means the load finished,
	 * not that it succeeded.
	 */
	private boolean loaded = false;
	private int width = 0;
	private int height = 0;
	/**
	 * True while partial updates are arriving; a final callback sets it back to false.
	 */
	private boolean infoReady = false;

	public CachedImage(String name) {
		this.name = name;
		DebugLog.log(this, new StringBuffer().append("Loading Image ").append(this.name).toString());
	}

	public CachedImage(String name, URL url) {
		this.name = name;
		sourceUrl = url;
		DebugLog.log(this, new StringBuffer().append("Loading Image ").append(this.name).toString());
	}

	public CachedImage(String name, File file) {
		this.name = name;
		sourceFile = file;
		DebugLog.log(this, new StringBuffer().append("Loading Image ").append(this.name).toString());
	}

	public final String getName() {
		return name;
	}
	
	public final int getWidth() {
		return width;
	}
	
	public final int getHeight() {
		return height;
	}

	/**
	 * Must come before attachTo or startLoading, because both do nothing while the count is zero
	 * or below.
	 */
	public final synchronized void load() {
		++pendingLoads;
	}

	public final synchronized boolean isLoaded() {
		return loaded;
	}

	public final boolean hasInfo() {
		return infoReady;
	}
	
	public final void attachTo(Component c) {
		synchronized (this) {
			// On the first pass image is null, so the load is started and the loop re-checks;
			// after that it waits for imageUpdate or cancelLoad to notify. An interrupt restores
			// the thread's flag and leaves without the image being loaded.
			while ((!loaded) && (pendingLoads > 0)) {
				if (image == null) {
					startLoading(c);
					continue;
				}
				try {
					wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
	}

	public final synchronized void startLoading(Component c) {
		if ((image != null) || (pendingLoads <= 0)) {
			return;
		}
		// With no URL or file the name is resolved through ImageLoader; the file is checked before
		// the URL.
		if ((sourceUrl == null) && (sourceFile == null)) {
			image = ImageLoader.loadImage(name);
		} else if(sourceFile != null) {
			image = Toolkit.getDefaultToolkit().createImage(sourceFile.getAbsolutePath());
		} else {
			image = Toolkit.getDefaultToolkit().createImage(sourceUrl);
		}
		Thread.currentThread();
		Thread.yield();
		// Completion arrives through imageUpdate on another thread, which wakes attachTo.
		c.prepareImage(image, this);
	}

	public final boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h) {
		synchronized (this) {
			// A callback for an image that cancelLoad already dropped is flushed, and false stops
			// further updates for it.
			if (img != image) {
				try {
					img.flush();
				} catch (Exception e) {
				}
				return false;
			}
			// 0xE0: all bits arrived, error or abort
			if ((infoflags & 0xE0) != 0) {
				loaded = true;
				// Width and height come from this final callback and are what drawInRect uses as
				// the source size.
				width = w;
				height = h;
				infoReady = false;
				DebugLog.log(this, new StringBuffer().append("Image ").append(name).append(" failed with ").append(infoflags).toString());
				notifyAll();
				return false;
			}
			DebugLog.log(this, new StringBuffer().append("Info flags is ").append(infoflags).toString());
			infoReady = true;
			// Returning true asks AWT to keep sending updates.
			return true;
		}
	}

	public final void cancelLoad() {
		synchronized (this) {
			// Extra cancelLoad calls push the count below zero; from -1, one load brings it back
			// only to 0, so attachTo returns at once.
			--pendingLoads;
			if (pendingLoads > 0) {
				return;
			}
			// Wakes a waiting attachTo, which returns now that no load is outstanding.
			notifyAll();
			if (image != null) {
				width = 0;
				height = 0;
				try {
					image.flush();
				} catch (Exception e) {
				}
				// Clearing the field lets the next startLoading create a fresh Image.
				image = null;
			}
			if (!loaded) {
				return;
			}
			// Reset so that a later attachTo loads the image again.
			loaded = false;
		}
	}

	/**
	 * Only flushes and disposes the pixel data; the image field and counters stay as they are.
	 */
	public final void dispose() {
		Image img;
		if ((img = image) != null) {
			img.flush();
			if(img instanceof DVBBufferedImage) {
				try {
					((DVBBufferedImage) img).dispose();
				} catch (Exception e) {
				}
			}
		}
	}

	public final void draw(Graphics2D g, int x, int y, Component c) {
		g.drawImage(image, x, y, c);
	}

	public final void paintNothing(Graphics g, int x, int y, int w, int h) {
	}

	public final void paintNothingAt(Graphics g, int x, int y) {
	}

	public final void drawInRect(Graphics2D g, Rectangle r, Component c) {
		// Scales the whole image into r, for example a 100x50 image into a 200x100 rectangle
		// doubles it in both directions.
		g.drawImage(image, r.x, r.y, r.x + r.width, r.y + r.height, 0, 0, width, height, c);
	}
	
	public final void draw(Graphics2D g, int x, int y, Rectangle clip, Component c) {
		// Copies the clip region of the image unscaled, with its top-left corner placed at x, y.
		g.drawImage(image, x, y, x + clip.width, y + clip.height,
					clip.x, clip.y, clip.x + clip.width, clip.y + clip.height, c);
	}
	
	private Image createFlippedH(Component c) {
		Image flipped = c.createImage(width, height);
		Graphics2D g = (Graphics2D) flipped.getGraphics();
		// Swapping the source x corners mirrors the image left to right.
		g.drawImage(image, 0, 0, width, height, width, 0, 0, height, null);
		g.dispose();
		return flipped;
	}
	
	private void drawFlippedH(Graphics2D g, int x, int y, Component c) {
		g.drawImage(createFlippedH(c), x, y, c);
	}
	
	private Image createFlippedV(Component c) {
		Image flipped = c.createImage(width, height);
		Graphics2D g = (Graphics2D) flipped.getGraphics();
		// Swapping the source y corners mirrors the image top to bottom.
		g.drawImage(image, 0, 0, width, height, 0, height, width, 0, null);
		g.dispose();
		return flipped;
	}
	
	private void drawFlippedV(Graphics2D g, int x, int y, Component c) {
		g.drawImage(createFlippedV(c), x, y, c);
	}
}
