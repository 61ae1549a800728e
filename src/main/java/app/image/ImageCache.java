/*
 * Keeps one shared, reference-counted image object per name. get returns an atlas region when the
 * current image map lists the name and a standalone image otherwise; every get or acquire adds a
 * reference, and release evicts and disposes the image at zero. ImageLoader installs the map
 * through the map readers and setImageMaps, and all cache and map access goes through one lock.
 */
package app.image;

import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

public final class ImageCache {

	/**
	 * Keys are image names, or a URL's external form for images loaded by URL.
	 */
	private static Hashtable cache = new Hashtable();
	private static Hashtable imageMaps = null;
	private static Object lock = new Object();

	private ImageCache() {
	}

	public static ImageResource get(String name) {
		ImageResource img;
		synchronized (lock) {
			if((img = (ImageResource) cache.get(name)) == null) {
				ImageMapEntry entry;
				// Only images not yet cached look at the map, so installing a map later does not
				// change entries already cached.
				if(imageMaps == null || ((entry = (ImageMapEntry) imageMaps.get(name)) == null)) {
					img = null;
				} else {
					img = new AtlasImage(name, entry.atlasName, entry.bounds);
				}
				if(img == null) {
					img = new CachedImage(name);
				}
				cache.put(name, img);
			}
			img.addRef();
			return img;
		}
	}

	public static AtlasImage getAtlas(String name) {
		AtlasImage img;
		synchronized (lock) {
			// The name must already be cached as an AtlasImage or be listed in the map; otherwise
			// the cast fails or img stays null and addRef throws NullPointerException.
			if((img = (AtlasImage) cache.get(name)) == null) {
				ImageMapEntry entry; 
				if(imageMaps == null || ((entry = (ImageMapEntry) imageMaps.get(name)) == null)) {
					img = null;
				} else {
					img = new AtlasImage(name, entry.atlasName, entry.bounds);
				}
				if(img != null) {
					cache.put(name, img);
				}
			}
			img.addRef();
			return img;
		}
	}
	
	private static ImageResource loadFromUrl(URL url) {
		String key = url.toExternalForm();
		ImageResource img;
		synchronized (lock) {
			if((img = (ImageResource) cache.get(key)) == null) {
				img = new CachedImage(key, url);
				cache.put(key, img);
			}
			img.addRef();
			return img;
		}
	}
	
	/**
	 * Refuses an image whose count has already reached zero, since release has removed it from the
	 * cache.
	 */
	private static void acquire(ImageResource img) {
		synchronized (lock) {
			if(!img.isInUse()) {
				throw new IllegalStateException();
			}
			img.addRef();
		}
	}
	
	public static void release(ImageResource img) {
		synchronized (lock) {
			img.removeRef();
			if (!img.isInUse()) {
				// getName matches the key used here, including the URL form used by loadFromUrl.
				cache.remove(img.getName());
				img.dispose();
			}
		}
	}
	
	/**
	 * Text layout, one value per line: a path count, that many atlas paths, an entry count, then
	 * six lines per entry: name, path index, x, y, width, height. An IOException leaves the
	 * entries read so far in table; a badly formed number throws NumberFormatException to the
	 * caller.
	 */
	static void readTextMap(String name, Hashtable table) {
		DataInputStream in = null;
		try {
			URL url;
			if((url = ImageLoader.findResource(name)) == null) {
				throw new IOException(new StringBuffer().append("No image map ").append(name).toString());
			}
			in = new DataInputStream(url.openStream());
			
			String[] paths = new String[Integer.parseInt(in.readLine())];
			for(int i = 0; i < paths.length; ++i) {
				paths[i] = in.readLine();
			}
			
			int mapCount = Integer.parseInt(in.readLine());
			for(int i = 0; i < mapCount; ++i) {
				String name0 = in.readLine();
				ImageMapEntry entry = new ImageMapEntry();
				entry.atlasName = paths[Integer.parseInt(in.readLine())];
				entry.bounds = new Rectangle();
				entry.bounds.x = Integer.parseInt(in.readLine());
				entry.bounds.y = Integer.parseInt(in.readLine());
				entry.bounds.width = Integer.parseInt(in.readLine());
				entry.bounds.height = Integer.parseInt(in.readLine());
				table.put(name0, entry);
			}
		} catch (IOException ex) {
		} finally {
			if(in != null) {
				try {
					in.close();
				} catch (IOException ex1) {
				}
			}
		}
	}

	/**
	 * Same layout as the text map, using readInt for numbers and readUTF for strings.
	 */
	static void readBinaryMap(String name, Hashtable table) {
		DataInputStream in = null;
		try {
			URL url;
			if((url = ImageLoader.findResource(name)) == null) {
				throw new IOException(new StringBuffer().append("No image map ").append(name).toString());
			}
			in = new DataInputStream(new BufferedInputStream(url.openStream()));
			
			String[] paths = new String[in.readInt()];
			for(int i = 0; i < paths.length; ++i) {
				paths[i] = in.readUTF();
			}
			
			int mapCount = in.readInt();
			for(int i = 0; i < mapCount; ++i) {
				String name0 = in.readUTF();
				ImageMapEntry entry = new ImageMapEntry();
				entry.atlasName = paths[in.readInt()];
				entry.bounds = new Rectangle();
				entry.bounds.x = in.readInt();
				entry.bounds.y = in.readInt();
				entry.bounds.width = in.readInt();
				entry.bounds.height = in.readInt();
				table.put(name0, entry);
			}
		} catch (IOException ex) {
		} finally {
			if(in != null) {
				try {
					in.close();
				} catch (IOException ex1) {
				}
			}
		}
	}
	
	static void setImageMaps(Hashtable maps) {
		synchronized (lock) {
			imageMaps = maps;
		}
	}
}
