package app.image;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A shared, reference-counted image held by ImageCache.
 */
public abstract class ImageResource {

	private int refCount = 0;

	final synchronized void addRef() {
		++refCount;
	}

	final synchronized void removeRef() {
		--refCount;
	}

	final synchronized boolean isInUse() {
		// In use only while more addRef than removeRef calls have been made.
		return (refCount > 0);
	}

	public abstract String getName();

	public abstract void dispose();

	/**
	 * Asks for the image to be loaded; each call is matched by one cancelLoad.
	 */
	public abstract void load();

	/**
	 * Loads the image for the component and waits until it is loaded.
	 */
	public abstract void attachTo(Component c);

	public abstract boolean isLoaded();

	public abstract void cancelLoad();

	public abstract void draw(Graphics2D g, int x, int y, Component c);

	/**
	 * Draws the part clip of the image at x, y.
	 */
	public abstract void draw(Graphics2D g, int x, int y, Rectangle clip, Component c);

	/**
	 * preload and acquire both just call load, so each one needs a matching cancelLoad.
	 */
	public final void preload() {
		load();
	}

	public final void acquire() {
		load();
	}

	/**
	 * Ends one earlier load, preload or acquire.
	 */
	public final void release(Component c) {
		cancelLoad();
	}

	public final void draw(Graphics2D g, int x, int y) {
		// Draws with a null component.
		draw(g, x, y, null);
	}
}
