package app.bluray.menu;

import app.bluray.menu.widget.ButtonGroup;
import app.reader.page.Unit;

import java.util.Vector;

/**
 * The menu's buttons in the order they were added (the index is the button number) and the group
 * that holds the focused one.
 */
public final class AppContext {
    public ButtonGroup selection = null;
    /**
     * A raw Vector; indexOf matches by equals, and the first unit added is button 0.
     */
    public Vector units = new Vector();

    /**
     * The neighbour indices are not stored; only the order of calls sets button numbers.
     */
    public final void addUnit(Unit unit, int up, int down, int left, int right) {
        this.units.addElement(unit);
    }
}
