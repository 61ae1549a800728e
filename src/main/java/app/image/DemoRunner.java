/*
 * Exercises the cache against a local disc folder, fetching one image before and one after a text
 * image map is installed.
 */
package app.image;

import java.io.File;

public final class DemoRunner {

	private static void run() {
		ImageLoader.setFileRoots(null, new File[] {
			new File("D:/ExampleCo/Development/Prototypes/DoStudioAuthoring/Planning/02.00.00.00/DemoProject/DSADemo_menu_Small.BD/Disc/BDMV/JAR/00000/")
		});
		ImageCache.get("main.0.png");
		// Names listed in this map resolve to atlas images from here on; main.0.png stays cached
		// as a plain image.
		ImageLoader.loadTextMap("map.txt");
		ImageCache.get("MM_Chapters_activated.png");
		System.out.println("Done.");
	}

}
