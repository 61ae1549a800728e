package app.engine.ui;

import app.EventHost;
import app.engine.ui.anim.Animator;
import app.image.AtlasImage;
import app.reader.page.Unit;

/**
 * Focuses a button: the button that had the focus shows normal again, the new one shows in the
 * given state.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void navigate(EventHost host, int button, int state) {
        // button indexes the controller's units.
        Unit unit = (Unit) AtlasImage.controller.units.elementAt(button);
        // Release first, so the previously focused button is back to normal before the new one
        // becomes current.
        unit.handler.release();
        unit.handler.current = unit;
        // 0 milliseconds: the state applies at once.
        Animator.animate(unit, state, 0);
    }

    public static void goTo(EventHost host, int button, int state) {
        navigate(host, button, state);
    }

    public static void show(EventHost host, int button, int state) {
        navigate(host, button, state);
    }
}
