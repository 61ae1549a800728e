package app.image;

import app.bluray.menu.AppContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * A named region of an atlas image; it holds a reference to the atlas while it is in use.
 */
public final class AtlasImage extends ImageResource {

	/** The pages and units that changed since they were last drawn. */
	public static Vector dirtyQueue = new Vector();
	/** The pages waiting for their content to load. */
	public static Vector loadQueue = new Vector();
	/** The menu component that images are loaded for. */
	public static Component observer = null;
	/** The menu's buttons. */
	public static AppContext controller = null;

	private String name;
	private Rectangle bounds;
	private ImageResource atlas;

	/**
	 * The atlas comes from ImageCache here and goes back to it in dispose; bounds is the region
	 * inside the atlas.
	 */
	AtlasImage(String name, String atlasName, Rectangle bounds) {
		this.name = name;
		this.bounds = bounds;
		this.atlas = ImageCache.get(atlasName);
	}

	public final Dimension getSize() {
		// Size of the region, not of the whole atlas.
		return new Dimension(bounds.width, bounds.height);
	}

	public final String getName() {
		return name;
	}

	public final void dispose() {
		ImageCache.release(atlas);
	}

	/**
	 * Loading and cancelling act on the shared atlas, so every region of that atlas sees the
	 * effect.
	 */
	public final void load() {
		atlas.load();
	}

	public final void attachTo(Component c) {
		atlas.attachTo(c);
	}

	public final boolean isLoaded() {
		return atlas.isLoaded();
	}

	public final void cancelLoad() {
		atlas.cancelLoad();
	}

	public final void draw(Graphics2D g, int x, int y, Component c) {
		atlas.draw(g, x, y, bounds, c);
	}

	public final void draw(Graphics2D g, int x, int y, Rectangle clip, Component c) {
		// clip is relative to this region, so it is shifted by bounds: a clip at 5,5 in a region
		// at 100,40 reads atlas pixels from 105,45.
		atlas.draw(g, x, y, new Rectangle(bounds.x + clip.x, bounds.y + clip.y, clip.width, clip.height), c);
	}
}
