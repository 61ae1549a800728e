/*
 * Finds image resources and turns them into AWT images. resolveUrl tries the classpath prefixes
 * and then the file roots, returning the first match, and loadImage hands that URL to the default
 * Toolkit. The map loaders fill a new table through ImageCache's readers and install it, replacing
 * the whole previous map.
 */
package app.image;

import app.engine.Core;
import app.graphics.image.ImageFactory;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.util.Hashtable;

public class ImageLoader {

	private static File[] fileRoots;
	private static ImageLoader instance = null;
	private static String[] searchPaths;
	private static Class loaderClass = ImageLoader.class;

	private Container container;

	protected ImageLoader() {
	}

	private ImageLoader(Container c) {
	}

	public static void setInstance(ImageLoader instance) {
		ImageLoader.instance = instance;
	}

	// Jar search paths are not used; only the file roots are kept.
	public static void setFileRoots(String[] jarSearchPaths, File[] fileSearchRoots) {
		searchPaths = null;
		fileRoots = fileSearchRoots;
	}

	/**
	 * Each single-map load replaces the installed map, so two calls in a row keep only the second
	 * map.
	 */
	private static void loadBinaryMap(String mapName) {
		Hashtable table = new Hashtable();
		ImageCache.readBinaryMap(mapName, table);
		ImageCache.setImageMaps(table);
	}
	
	public static void loadTextMap(String mapName) {
		Hashtable table = new Hashtable();
		ImageCache.readTextMap(mapName, table);
		ImageCache.setImageMaps(table);
	}
	
	/**
	 * Reads every map into one table, so a name listed twice takes the entry read last.
	 */
	private static void loadBinaryMaps(String[] mapNames) {
		Hashtable table = new Hashtable();
		for(int i = 0; i < mapNames.length; ++i) {
			ImageCache.readBinaryMap(mapNames[i], table);
		}
		ImageCache.setImageMaps(table);
	}
	
	public static URL findResource(String name) {
		return resolveUrl(name);
	}
	
	/**
	 * With roots A and B both holding the name, the URL from A is returned; null means nothing was
	 * found.
	 */
	private static URL resolveUrl(String name) {
		URL ret = null;
		if(searchPaths != null) {
			for(int i = 0; i < searchPaths.length; ++i) {
				if((ret = loaderClass.getResource(new StringBuffer().append(searchPaths[i]).append(name).toString())) != null) {
					return ret;
				}
			}
		}
		if(fileRoots != null) {
			for(int i = 0; i < fileRoots.length; ++i) {
				File file = new File(fileRoots[i], name);
				if(file.exists()) {
					try {
						return file.toURL();
					} catch(Exception e) {
					}
				}
			}
		}
		return ret;
	}

	private static URL findDefaultUrl() {
		return null;
	}

	private static Color createColor(int r, int g, int b, int a) {
		return new Color(r, g, b, a);
	}

	private static Font createFont(String family, int style, int size) {
		return new Font(family, style, size);
	}

	private static Font defaultFont() {
		return null;
	}

	public static Image createBlankImage(int width, int height) {
		return ImageFactory.createImage(width, height);
	}

	protected Image createPlaceholder(int width, int height) {
		return null;
	}

	public static Graphics2D graphicsOf(Image image) {
		return (Graphics2D) image.getGraphics();
	}

	protected Graphics2D obtainGraphics(Image image) {
		return null;
	}

	public static void flushImage(Image image) {
	}

	protected void init() {
	}

	public static Image loadImage(String name) {
		URL url = resolveUrl(name);
		return Toolkit.getDefaultToolkit().createImage(url);
	}

	private static Image defaultImage() {
		return null;
	}

	/**
	 * Compares by identity, so an equal new Color(255, 0, 0) gives -1 and only the Color constants
	 * themselves map to the Core key codes.
	 */
	private static int colorCode(Color color) {
		if (color == Color.red) {
			return Core.extraKeyOne;
		}
		if (color == Color.green) {
			return Core.extraKeyTwo;
		}
		if (color == Color.yellow) {
			return Core.extraKeyThree;
		}
		if (color == Color.blue) {
			return Core.extraKeyFour;
		}
		return -1;
	}

	private static int unsetValue() {
		return -1;
	}

	private static void abort() {
		throw new RuntimeException("ABORT");
	}

	private static void reset() {
	}

	public static void trackImage(CachedImage d) {
	}

	private static void untrackAll() {
	}

	public static void trackImageAt(CachedImage d, int posX, int posY) {
	}

	private static void clearTracking() {
	}
}
