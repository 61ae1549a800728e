/*
 * A menu button in the page tree, with up to three image frames placed at fixed positions.
 * setState picks the frame, marks the unit dirty and queues it on AtlasImage.dirtyQueue so that
 * EventHost.paint redraws the current page. A unit is drawn only while flipped (shown by
 * turnPageBack), and through paint only while dirty; each paint clears the dirty flag.
 * collectShapes and visit report the unit's bounds as its dirty region, and region and image
 * requests go to the parent group.
 */
package app.reader.page;

import app.EventHost;
import app.bluray.menu.widget.ButtonGroup;
import app.graphics.PageVisitor;
import app.image.AtlasImage;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * A button of a page section, drawn in one of its frames: normal, selected or activated.
 */
public final class Unit extends PageElement {
    public int type = 0;
    public UnitFrame currentFrame = null;
    public UnitFrame defaultFrame;
    private UnitFrame activatedFrame;
    private UnitFrame selectedFrame;
    public ButtonGroup handler;
    private boolean flipped = false;
    private boolean dirty = false;

    public Unit(EventHost host, AtlasImage normal, int normalX, int normalY, AtlasImage activated, int activatedX, int activatedY,
            AtlasImage selected, int selectedX, int selectedY, ButtonGroup handler, PageGroup parent) {
        super(host, null);
        // The normal image is required: its frame's rectangle becomes the unit's bounds and the
        // fallback for draw, whereas the activated and selected images may be null.
        this.defaultFrame = frame(normal, normalX, normalY);
        this.activatedFrame = frame(activated, activatedX, activatedY);
        this.selectedFrame = frame(selected, selectedX, selectedY);
        this.bounds = this.defaultFrame.bounds;
        this.handler = handler;
        this.parent = parent;
    }

    private static UnitFrame frame(AtlasImage image, int x, int y) {
        if (image == null) {
            return null;
        }
        // Position comes from the arguments and size from the atlas region; for example, a 120 by
        // 40 region at 300, 500 gives the rectangle (300, 500, 120, 40).
        return new UnitFrame(new Rectangle(x, y, image.getSize().width, image.getSize().height), image);
    }

    /**
     * Shows the unit in a state: 1 normal, 2 selected, 3 activated; a state without its own frame
     * shows the normal one.
     */
    public final void setState(int state) {
        UnitFrame frame = null;
        if (state == 2) {
            frame = this.selectedFrame;
        } else if (state == 3) {
            frame = this.activatedFrame;
        }
        // State 1, any other number, or a state whose frame is null all fall back to the normal
        // frame.
        this.currentFrame = frame == null ? this.defaultFrame : frame;
        this.dirty = true;
        // The same unit can be queued more than once; EventHost.paint only checks that the queue
        // is non-empty and then clears it.
        AtlasImage.dirtyQueue.add(this);
    }

    private void draw(Graphics2D g) {
        UnitFrame frame = this.currentFrame == null ? this.defaultFrame : this.currentFrame;
        frame.content.draw(g, frame.bounds.x, frame.bounds.y, AtlasImage.observer);
    }

    /**
     * Draws the unit if it is shown and has changed.
     */
    public final void paint(Graphics2D g) {
        // A hidden unit is not drawn, yet its dirty flag is still cleared, so a later show relies
        // on turnPageBack setting dirty again.
        if (this.flipped && this.dirty) {
            draw(g);
        }
        this.dirty = false;
    }

    /**
     * Draws the unit if it is shown, changed or not.
     */
    public final void paintReverse(Graphics2D g) {
        if (this.flipped) {
            draw(g);
        }
        this.dirty = false;
    }

    public final void collectShapes(ArrayList o) {
        // Only a dirty unit reports a region; the one region object is reused, so repeated calls
        // add the same Rectangle again.
        if (this.dirty) {
            this.region.reset();
            this.region.setRect(bounds.x, bounds.y, bounds.width, bounds.height);
            o.add(this.region);
        }
    }

    public final void visit(PageVisitor pv) {
        if (this.dirty) {
            this.region.reset();
            this.region.setRect(bounds.x, bounds.y, bounds.width, bounds.height);
            pv.accept(this.region);
        }
    }

    public final void prepare() {
        // preload calls load, which ImageResource says is matched by one cancelLoad; the selected
        // and activated frames are loaded only when they were given.
        this.defaultFrame.content.preload();
        if (this.selectedFrame != null) {
            this.selectedFrame.content.preload();
        }
        if (this.activatedFrame != null) {
            this.activatedFrame.content.preload();
        }
    }

    public final void turnPageForward() {
        this.flipped = false;
        this.dirty = true;
    }

    public final void turnPageBack() {
        this.flipped = true;
        this.dirty = true;
    }

    public final boolean isFlipped() {
        return this.flipped;
    }

    public final boolean isOpaque() {
        return false;
    }

    public final void paintRegion(Graphics2D g, Rectangle d) {
        // A unit has no backdrop of its own, so region painting and rendering are passed to the
        // parent group, which must be set.
        this.parent.paintRegion(g, d);
    }

    public final Image renderImage() {
        return this.parent.renderImage();
    }
}
