/*
 * Builds the menu tree from image atlases and installs it on the event host. loadMenu points the
 * image loader at the JAR directory and loads and attaches three main images and a text map. It
 * then creates one PageGroup with three PageSections of Units; every Unit shares one ButtonGroup
 * and is registered with the AppContext. The finished group becomes both the host's current page
 * and its only stored page. The TaskSlot given to the constructor must carry its host and
 * appContext by the time loadMenu runs.
 */
package app.action;

import app.bluray.menu.AppContext;
import app.EventHost;
import app.TaskSlot;
import app.image.ImageCache;
import app.image.ImageLoader;
import app.image.ImageResource;
import app.log.DebugLog;
import app.bluray.menu.script.DefaultMenuFactory;
import app.bluray.menu.script.MenuFactory;
import app.bluray.menu.widget.ButtonGroup;
import app.reader.page.PageElement;
import app.reader.page.PageGroup;
import app.reader.page.PageSection;
import app.reader.page.Unit;

import java.awt.Component;
import java.io.File;

public final class MainMenu {
    /**
     * Root for image files: the bluray.vfs.root system property followed by BDMV, JAR and 00000,
     * joined with the platform separator. If the property is unset, getProperty returns null and
     * the resulting path begins with the text null.
     */
    private static String jarDirectory = System.getProperty("bluray.vfs.root")+File.separator+"BDMV"+File.separator+"JAR"+File.separator+"00000";
    private boolean initialized = false;
    /**
     * This field and uiManager are filled by loadMenu from bdjContext, not by the constructor.
     */
    private EventHost context = null;
    private TaskSlot bdjContext = null;
    private Component component = null;
    private AppContext uiManager = null;
    private static String spareTitle;
    private static String spareLabel;
    private static String spareName;
    private static String spareText;
    public static boolean debugEnabled = true;
    public static int menuCounter = 0;
    public static String titleInfo = "DSA - BD2D - HDMV - EX - BDJ";
    public static String version = "4.0.11";

    /**
     * Keeps only the component that images attach to and the task slot; no loading happens until
     * loadMenu.
     */
    public MainMenu(Component component, TaskSlot taskSlot) {
        this.component = component;
        this.bdjContext = taskSlot;
    }

    private boolean isReady() {
        return false;
    }

    /**
     * Performs the same image and text map loading that loadMenu performs inline, so loadMenu does
     * not depend on this having run.
     */
    private void preloadImages() {
        // The file roots are set before any of the loads below.
        ImageLoader.setFileRoots(null, new File[]{new File(jarDirectory)});

        ImageResource image0;
        (image0 = ImageCache.get("main.0.png")).load();
        image0.attachTo(this.component);

        ImageResource image1;
        (image1 = ImageCache.get("main.1.png")).load();
        image1.attachTo(this.component);

        ImageResource image2;
        (image2 = ImageCache.get("main.2.png")).load();
        image2.attachTo(this.component);

        ImageLoader.loadTextMap("map.txt");
    }

    /**
     * Returns a new DefaultMenuFactory on every call; nothing is cached.
     */
    public static MenuFactory createFactory() {
        return new DefaultMenuFactory();
    }

    /**
     * Builds the whole menu tree: one PageGroup holding three PageSections (main with 4 units,
     * language with 8, trailer with 6). Must run after the TaskSlot's host and appContext are
     * set, or the first dereference fails outside the try block.
     */
    public final void loadMenu() {
        // These copies of the slot's host and appContext are what every later step uses, so
        // changes made to the slot after this point are not seen here.
        this.context = this.bdjContext.host;
        this.uiManager = this.bdjContext.appContext;
        MainMenu menu = this;

        ImageLoader.setFileRoots(null, new File[]{new File(jarDirectory)});

        ImageResource image0;
        (image0 = ImageCache.get("main.0.png")).load();
        image0.attachTo(menu.component);

        ImageResource image1;
        (image1 = ImageCache.get("main.1.png")).load();
        image1.attachTo(menu.component);

        ImageResource image2;
        (image2 = ImageCache.get("main.2.png")).load();
        image2.attachTo(menu.component);

        ImageLoader.loadTextMap("map.txt");

        // A fresh one-slot array replaces any earlier pages array before building starts.
        menu.context.pages = new PageElement[1];

        // Any exception while building is passed on to the caller, leaving currentPage unchanged
        // and pages[0] null.
        try {
            ButtonGroup group = new ButtonGroup();

            // Every unit below is registered with this one group.
            menu.uiManager.selection = group;

            PageGroup menuGroup = new PageGroup(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/Menu_menuBlock_1.png"), 0, 0, 3, 0);
            // The count passed here, 4, matches the four child slots filled below at indexes 0 to
            // 3. The language and trailer sections likewise pass 8 and 6 for their eight and six
            // units.
            PageSection mainSection = new PageSection(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/HM_set2.png"), 0, 0, 4, menuGroup);

            // Each selectable Unit gets a normal and a selected atlas at the same x, y, with a
            // null middle image at 0, 0. addUnit is passed -1 for all four of its trailing
            // arguments.
            Unit unit1 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/HM_PlayAll_Label_normal.png"), 302, 776, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/HM_PlayAll_Label_selected.png"), 302, 776, group, menuGroup);
            menu.uiManager.addUnit(unit1, -1, -1, -1, -1);
            mainSection.children[0] = unit1;

            Unit unit2 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/HM_PlayAll_normal.png"), 288, 784, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/HM_PlayAll_selected.png"), 288, 784, group, menuGroup);
            menu.uiManager.addUnit(unit2, -1, -1, -1, -1);
            mainSection.children[1] = unit2;

            Unit unit3 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/HM_Einstellungen_normal.png"), 298, 843, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/HM_Einstellungen_selected.png"), 298, 843, group, menuGroup);
            menu.uiManager.addUnit(unit3, -1, -1, -1, -1);
            mainSection.children[2] = unit3;

            Unit unit4 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/HM_Extras_normal.png"), 308, 904, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/HM_Extras_selected.png"), 308, 904, group, menuGroup);
            menu.uiManager.addUnit(unit4, -1, -1, -1, -1);
            mainSection.children[3] = unit4;

            menuGroup.setChild(mainSection, 0);

            PageSection languageSection = new PageSection(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/Menu_menuBlock_1.png"), 0, 0, 8, menuGroup);
            // The first three language units are labels: their selected image is null at 0, 0,
            // unlike units 8 to 12, which have selected atlases.
            Unit unit5 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/label_EM_normal.png"), 312, 119, null, 0, 0, null, 0, 0, group, menuGroup);
            menu.uiManager.addUnit(unit5, -1, -1, -1, -1);
            languageSection.children[0] = unit5;

            Unit unit6 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/label_EM_sprachen_normal.png"), 303, 427, null, 0, 0, null, 0, 0, group, menuGroup);
            menu.uiManager.addUnit(unit6, -1, -1, -1, -1);
            languageSection.children[1] = unit6;

            Unit unit7 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/label_EM_untertitel_normal.png"), 303, 646, null, 0, 0, null, 0, 0, group, menuGroup);
            menu.uiManager.addUnit(unit7, -1, -1, -1, -1);
            languageSection.children[2] = unit7;

            // Units 8 and 9 share x 304 at y 487 and 555, while units 10 to 12 sit lower at y 706,
            // 754 and 801.
            Unit unit8 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/EM_SP_de_normal.png"), 304, 487, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/EM_SP_de_selected.png"), 304, 487, group, menuGroup);
            menu.uiManager.addUnit(unit8, -1, -1, -1, -1);
            languageSection.children[3] = unit8;

            Unit unit9 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/EM_SP_en_normal.png"), 304, 555, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/EM_SP_en_selected.png"), 304, 555, group, menuGroup);
            menu.uiManager.addUnit(unit9, -1, -1, -1, -1);
            languageSection.children[4] = unit9;

            Unit unit10 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/EM_UT_de_normal.png"), 305, 706, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/EM_UT_de_selected.png"), 305, 706, group, menuGroup);
            menu.uiManager.addUnit(unit10, -1, -1, -1, -1);
            languageSection.children[5] = unit10;

            Unit unit11 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/EM_UT_en_normal.png"), 305, 754, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/EM_UT_en_selected.png"), 305, 754, group, menuGroup);
            menu.uiManager.addUnit(unit11, -1, -1, -1, -1);
            languageSection.children[6] = unit11;

            Unit unit12 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/EM_UT_aus_normal.png"), 303, 801, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/EM_UT_aus_selected.png"), 303, 801, group, menuGroup);
            menu.uiManager.addUnit(unit12, -1, -1, -1, -1);
            languageSection.children[7] = unit12;

            menuGroup.setChild(languageSection, 1);

            PageSection trailerSection = new PageSection(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/TM_set16.png"), 0, 0, 6, menuGroup);
            // unit13 is another label with no selected image. The five trailer units after it lie
            // in two rows: y 172 (171 for the third) at x 306, 475 and 644, then y 444 at x 306
            // and 476.
            Unit unit13 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/label_TM_normal.png"), 311, 89, null, 0, 0, null, 0, 0, group, menuGroup);
            menu.uiManager.addUnit(unit13, -1, -1, -1, -1);
            trailerSection.children[0] = unit13;

            Unit unit14 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_01_normal.png"), 306, 172, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_01_selected.png"), 306, 172, group, menuGroup);
            menu.uiManager.addUnit(unit14, -1, -1, -1, -1);
            trailerSection.children[1] = unit14;

            Unit unit15 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_02_normal.png"), 475, 172, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_02_selected.png"), 475, 172, group, menuGroup);
            menu.uiManager.addUnit(unit15, -1, -1, -1, -1);
            trailerSection.children[2] = unit15;

            Unit unit16 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_03_normal.png"), 644, 171, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_03_selected.png"), 644, 171, group, menuGroup);
            menu.uiManager.addUnit(unit16, -1, -1, -1, -1);
            trailerSection.children[3] = unit16;

            Unit unit17 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_04_normal.png"), 306, 444, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_04_selected.png"), 306, 444, group, menuGroup);
            menu.uiManager.addUnit(unit17, -1, -1, -1, -1);
            trailerSection.children[4] = unit17;

            Unit unit18 = new Unit(menu.context, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_05_normal.png"), 476, 444, null, 0, 0, ImageCache.getAtlas("{$ContentFolder}/images/TM_Trailer_05_selected.png"), 476, 444, group, menuGroup);
            menu.uiManager.addUnit(unit18, -1, -1, -1, -1);
            trailerSection.children[5] = unit18;

            menuGroup.setChild(trailerSection, 2);

            // Both fields hold the same group object, so a change made through one is seen through
            // the other.
            menu.context.currentPage = menuGroup;
            menu.context.pages[0] = menuGroup;

            DebugLog.log(null, "Loaded the full menu!");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
