package app.engine.ui.anim;

import app.reader.page.Unit;

/**
 * Shows a unit in a state: 1 normal, 2 selected, 3 activated. The change is shown at once.
 */
public final class Animator {
    private Animator() {
    }

    public static void animate(Unit unit, int state, int milliseconds) {
        // setState also marks the unit dirty and queues it for repainting.
        unit.setState(state);
    }
}
