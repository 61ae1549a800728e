package app.action;

import app.graphics.PageVisitor;
import app.reader.page.PageElement;

import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * An action that shows or hides a page group or section over time.
 */
public interface PageAction {
    void start(PageElement element);

    void cancel();

    void dispose();

    boolean isRunning();

    void paint(Graphics2D g);

    /**
     * A raw ArrayList, so the type of the added shapes is not checked.
     */
    void collectShapes(ArrayList shapes);

    void visit(PageVisitor visitor);
}
