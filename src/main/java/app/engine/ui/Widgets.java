/*
 * Sets the state of the button at the given index in AtlasImage.controller's units without moving
 * focus, unlike Navigator; the host argument is unused.
 */
package app.engine.ui;

import app.EventHost;
import app.engine.ui.anim.Animator;
import app.image.AtlasImage;
import app.reader.page.Unit;

/**
 * Sets a button's state: 1 normal, 2 selected, 3 activated.
 */
public final class Widgets {
    private Widgets() {
    }

    public static void show(EventHost host, int button, int state) {
        Animator.animate((Unit) AtlasImage.controller.units.elementAt(button), state, 0);
    }

    public static void update(EventHost host, int button, int state) {
        show(host, button, state);
    }
}
