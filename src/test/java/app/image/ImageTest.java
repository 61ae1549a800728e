/*
 * Tests the image cache, the text map format, atlas drawing, the loader's search over file roots
 * and cancelling a load. Each test writes its files into a temporary folder and passes that folder
 * to setFileRoots.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;
import java.io.FileWriter;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The image library as its callers use it.
 */
public class ImageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the text in the platform's default charset and returns the file.
     */
    private File write(File dir, String name, String text) throws Exception {
        File file = new File(dir, name);
        FileWriter out = new FileWriter(file);
        out.write(text);
        out.close();
        return file;
    }

    @Test
    public void theCacheSharesOneImagePerNameUntilTheLastRelease() {
        // The two gets hold two references. One release leaves one, and the next get brings it
        // back to two. Two more releases reach zero, so the last get must build a new image.
        ImageResource first = ImageCache.get("shared.png");
        assertSame(first, ImageCache.get("shared.png"));
        ImageCache.release(first);
        assertSame(first, ImageCache.get("shared.png"));
        ImageCache.release(first);
        ImageCache.release(first);
        assertNotSame(first, ImageCache.get("shared.png"));
    }

    @Test
    public void theTextMapKeepsItsEntriesTheLastOfARepeatedNameAndStopsAtABadNumber() throws Exception {
        File root = folder.getRoot();
        // The format is an atlas count and names, then an entry count and, per entry, a name, an
        // atlas index, x, y, width and height. Here "one" is read twice, first on a.png at
        // (1,2,3,4) and then on b.png at (9,9,9,9), so the table keeps two names with the later
        // "one".
        write(root, "good.txt", "2\na.png\nb.png\n3\none\n0\n1\n2\n3\n4\ntwo\n1\n5\n6\n7\n8\none\n1\n9\n9\n9\n9\n");
        ImageLoader.setFileRoots(null, new File[] {root});
        Hashtable table = new Hashtable();
        ImageCache.readTextMap("good.txt", table);
        assertEquals(2, table.size());
        ImageMapEntry one = (ImageMapEntry) table.get("one");
        assertEquals("b.png", one.atlasName);
        assertEquals(new Rectangle(9, 9, 9, 9), one.bounds);
        assertEquals(new Rectangle(5, 6, 7, 8), ((ImageMapEntry) table.get("two")).bounds);

        // The second entry's x is "x", so parsing throws after "one" is already stored, leaving
        // one entry.
        write(root, "bad.txt", "1\na.png\n2\none\n0\n1\n2\n3\n4\ntwo\n0\nx\n");
        table.clear();
        try {
            ImageCache.readTextMap("bad.txt", table);
            fail("a bad number is not a map");
        } catch (NumberFormatException e) {
            assertEquals(1, table.size());
        }
    }

    @Test
    public void anAtlasEntryDrawsItsRegionOfTheLoadedFile() throws Exception {
        File root = folder.getRoot();
        // A 20 by 10 image, red on the left half and blue on the right.
        BufferedImage png = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = png.createGraphics();
        g.setColor(Color.red);
        g.fillRect(0, 0, 10, 10);
        g.setColor(Color.blue);
        g.fillRect(10, 0, 10, 10);
        ImageIO.write(png, "png", new File(root, "atlas.png"));
        // Entry "right" covers x 10 to 19 of atlas 0, the blue half.
        write(root, "atlas.txt", "1\natlas.png\n1\nright\n0\n10\n0\n10\n10\n");
        ImageLoader.setFileRoots(null, new File[] {root});

        ImageResource file = ImageCache.get("atlas.png");
        file.load();
        // attachTo returns once the container reports the image ready, so the file is loaded at
        // its full size.
        file.attachTo(new Container());
        assertTrue(file.isLoaded());
        assertEquals(20, ((CachedImage) file).getWidth());
        assertEquals(10, ((CachedImage) file).getHeight());

        ImageLoader.loadTextMap("atlas.txt");
        AtlasImage right = ImageCache.getAtlas("right");
        assertEquals(10, right.getSize().width);
        BufferedImage canvas = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        right.draw(canvas.createGraphics(), 0, 0);
        // Both corners of the 10 by 10 canvas are blue, so draw copied only the entry's region to
        // the origin.
        assertEquals(Color.blue.getRGB(), canvas.getRGB(0, 0));
        assertEquals(Color.blue.getRGB(), canvas.getRGB(9, 9));
    }

    @Test
    public void theLoaderFindsFilesUnderItsRootsFirstRootFirst() throws Exception {
        File first = folder.newFolder("first");
        File second = folder.newFolder("second");
        File inFirst = write(first, "both.txt", "1");
        write(second, "both.txt", "2");
        File inSecond = write(second, "only.txt", "3");
        ImageLoader.setFileRoots(null, new File[] {first, second});
        // Both roots hold both.txt, and the first root's copy is returned. A name held only in the
        // second root is still found, and an unknown name gives null.
        assertEquals(inFirst.toURI().toURL(), ImageLoader.findResource("both.txt"));
        assertEquals(inSecond.toURI().toURL(), ImageLoader.findResource("only.txt"));
        assertNull(ImageLoader.findResource("none.txt"));
    }

    @Test
    public void cancellingTheLastLoadEndsTheWaitForIt() throws Exception {
        File root = folder.getRoot();
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB), "png", new File(root, "slow.png"));
        ImageLoader.setFileRoots(null, new File[] {root});
        final ImageResource image = ImageCache.get("slow.png");
        image.load();
        Thread waiter = new Thread() {
            public void run() {
                // a component that never reports the image loaded
                image.attachTo(new Container() {
                    public boolean prepareImage(Image img, ImageObserver observer) {
                        return false;
                    }
                });
            }
        };
        // The waiter blocks in attachTo, so the thread ends only once cancelLoad stops the wait.
        waiter.start();
        // Gives the thread time to start waiting before the load is cancelled.
        Thread.sleep(300);
        image.cancelLoad();
        // Waits at most 2 seconds; a thread still alive would mean the wait had not ended.
        waiter.join(2000);
        assertFalse(waiter.isAlive());
        assertFalse(image.isLoaded());
    }
}
