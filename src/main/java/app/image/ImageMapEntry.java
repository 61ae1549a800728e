package app.image;

import java.awt.Rectangle;

/**
 * Where a named image lies: the atlas file and the region inside it.
 */
final class ImageMapEntry {
	String atlasName;
	/**
	 * bounds is in atlas pixels: the region AtlasImage draws from.
	 */
	Rectangle bounds;
}
