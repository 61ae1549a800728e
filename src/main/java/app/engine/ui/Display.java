/*
 * Each entry point hides the host's current page by turning it forward. The second argument is
 * ignored, and host.currentPage must be set before any of them is called.
 */
package app.engine.ui;

import app.EventHost;

/**
 * Hides the shown page: the menu goes away.
 */
public final class Display {
    private Display() {
    }

    public static void show(EventHost host, Object unused) {
        host.currentPage.turnPageForward();
    }

    public static void refresh(EventHost host, Object unused) {
        show(host, unused);
    }

    public static void clear(EventHost host, Object unused) {
        show(host, unused);
    }

    public static void attach(EventHost host, Object unused) {
        show(host, unused);
    }
}
