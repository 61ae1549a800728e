/*
 * Shows a page group by turning it back and hides it by turning it forward; unlike Panels, it
 * leaves the host's current page unchanged.
 */
package app.engine.ui;

import app.EventHost;

/**
 * Shows or hides a page group.
 */
public final class Sprites {
    private Sprites() {
    }

    public static void setVisible(EventHost host, int page, boolean visible) {
        if (visible) {
            host.pages[page].turnPageBack();
        } else {
            host.pages[page].turnPageForward();
        }
    }

    public static void setSprite(EventHost host, int page, boolean visible) {
        setVisible(host, page, visible);
    }
}
