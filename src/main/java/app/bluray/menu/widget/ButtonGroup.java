package app.bluray.menu.widget;

import app.reader.page.Unit;

/**
 * Holds the focused button; releasing it shows that button normal again.
 */
public final class ButtonGroup {
    public Unit current = null;

    public final boolean contains(Unit unit) {
        // Compares identity, not equals; a null unit matches when nothing is focused.
        return this.current == unit;
    }

    public final boolean isHandling(Unit unit) {
        return contains(unit);
    }

    public final void clear() {
        // State 1 is set only when a button was focused; clearing an empty group just stores null
        // again.
        if (this.current != null) {
            this.current.setState(1);
        }
        this.current = null;
    }

    public final void release() {
        clear();
    }
}
