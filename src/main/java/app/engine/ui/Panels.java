/*
 * Makes the page group at the given index the host's current page and shows the chosen section.
 * The group is turned back (shown) only when it is not already flipped.
 */
package app.engine.ui;

import app.EventHost;
import app.reader.page.PageGroup;

/**
 * Shows a page group with one of its sections.
 */
public final class Panels {
    private Panels() {
    }

    public static void open(EventHost host, int page, int section) {
        PageGroup group = (PageGroup) host.pages[page];
        host.currentPage = group;
        group.showChild(section);
        if (!group.isFlipped()) {
            group.turnPageBack();
        }
    }

    public static void show(EventHost host, int page, int section) {
        open(host, page, section);
    }
}
