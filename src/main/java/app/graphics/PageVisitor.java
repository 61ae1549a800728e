package app.graphics;

import java.awt.Rectangle;

/**
 * Visits the dirty areas of a page tree.
 */
public interface PageVisitor {
    /**
     * Unit passes its own Region, which it resets and reuses; copy it to keep it.
     */
    void accept(Rectangle region);
}
