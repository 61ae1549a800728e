package app.reader.page;

import app.EventHost;
import app.action.PageAction;
import app.graphics.PageVisitor;
import app.image.AtlasImage;
import app.image.ImageCache;
import app.image.ImageLoader;
import app.image.ImageResource;
import app.image.Renderable;
import app.engine.Core;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * A section of a page group, holding a number of units
 */
public final class PageSection extends PageElement implements Renderable {
    /**
     * True while the section is shown; turnPageBack sets it and turnPageForward clears it.
     */
    private boolean flipped = false;        // flag to indicate if the element is flipped
    private boolean dirty = false;          // flag for "dirty" regions
    public ImageResource content;           // the section's own image content
    private String contentPath;
    private Object lock = new Object();
    private boolean busy;
    private PageAction showAction = null;   // The page section's "show" page action
    private PageAction hideAction = null;   // The page section's "hide" page action
    private PageAction activeAction = null; // The page section's currently active page action
    public Unit[] children = null;          // The "child" units of the current page section

    private PageSection(EventHost reader, Rectangle dimens) {
        super(reader, dimens);
    }

    // This version makes room for otherChildCount children and assigns its parent
    private PageSection(EventHost reader, Rectangle dimens, String path, int otherChildCount, PageElement group) {
        // The given bounds and path are ignored; callers must set bounds themselves.
        this(reader, null);

        this.contentPath = null;
        this.children = new Unit[otherChildCount];

        // The parent is required by paintRegion, renderImage and getImage, which use it without a
        // null check.
        this.parent = group;
    }

    // Sized to the given image, or to the parent group when there is none
    public PageSection(EventHost reader, AtlasImage image, int top, int left, int otherChildCount, PageGroup base) {
        this(reader, null, null, otherChildCount, base);
        this.content = image;
        if (this.content != null) {
            // Bounds follow the image, otherwise the parent group's size, so at least one must be
            // non-null.
            this.bounds = new Rectangle(0, 0, image.getSize().width, image.getSize().height);
        } else {
            this.bounds = new Rectangle(0, 0, base.bounds.width, base.bounds.height);
        }
    }

    // Add a child unit at specified index to current page section's children
    public final void setChild(Unit unit, int child) {
        // The index must fit the count given at construction; slots left null break the loops over
        // children.
        this.children[child] = unit;
    }

    /*
     * Collect the dirty shapes of the active action and of this section or its units
     */
    public final void collectShapes(ArrayList o) {
        // Unlike PageGroup, a running action does not stop this section's own shapes from being
        // collected too.
        if (this.activeAction != null) {
            this.activeAction.collectShapes(o);
        }


        // A dirty section adds its whole area and skips its units; a clean shown section adds only
        // its units' shapes.
        if (this.dirty) {
            this.region.reset();
            this.region.setRect(bounds.x, bounds.y, bounds.width, bounds.height);

            // collect the dirty shape for this section
            o.add(this.region);
        } else if (this.flipped) {
            // collect the shapes of the children units as well
            int X = 0;
            for (X = 0; X < this.children.length; X++) {
                this.children[X].collectShapes(o);
            }
        }
    }

    // Propagate the given visitor to the currently active action or go through the dirty or the flipped elements
    public final void visit(PageVisitor pv) {
        // Also falls through to the dirty and flipped cases, so the visitor may see the action and
        // the section.
        if (this.activeAction != null) {
            this.activeAction.visit(pv);
        }

        if (this.dirty) {
            this.region.reset();
            this.region.setRect(bounds.x, bounds.y, bounds.width, bounds.height);

            // accept the visitor for this page section
            pv.accept(this.region);
        } else if (this.flipped) {
            // accept the visitor for the children units as well

            int X = 0;
            for (X = 0; X < this.children.length; X++) {
                this.children[X].visit(pv);
            }
        }
    }


    /*
     * Preload the content of this section and of its units
     */
    public final void prepare() {
        if (this.content != null) {
            this.content.preload();
        }

        int X = 0;

        // Every unit slot must be filled, otherwise this throws.
        for (X = 0; X < this.children.length; X++) {
            this.children[X].prepare();
        }
    }

    // Release the section's content
    public final void releaseContent() {
        // Requires content; a section that was never loaded throws here, unlike
        // PageGroup.releaseContent.
        synchronized (this.lock) {
            this.content.release(AtlasImage.observer);
        }
    }

    /*
     * Paint the region from the section's content, or from the parent when there is none
     */
    public final void paintRegion(Graphics2D g, Rectangle d) {
        if (this.content == null) {
            // A section without content paints its parent's image for the same region.
            this.parent.paintRegion(g, d);
        } else {
            this.content.draw(g, d.x, d.y, d, AtlasImage.observer);
        }
    }

    // Delegates to the parent group
    public final Image renderImage() {
        return this.parent.renderImage();
    }

    public final void removeAction(PageAction action) {
        if (action == null) {
            return;  // no action to be removed, bail out
        }
        if (action.equals(this.showAction)) { // we're removing the action used to show the page, remove it
            this.showAction.dispose();
            this.showAction = null;
            this.activeAction = null;
        } else if (action.equals(this.hideAction)) { // we're removing the action used to hide the page, remove it
            this.hideAction.dispose();
            this.hideAction = null;
            this.activeAction = null;
        }
    }

    /*
     * Return the image of this section with the frames of its units drawn on it
     */
    public final Image getImage() {
        Image canvas = ImageLoader.createBlankImage(this.bounds.width, this.bounds.height);
        Graphics2D g = ImageLoader.graphicsOf(canvas);

        if (this.content != null) {
            // If there's content for this page section, then paint it
            this.content.draw(g, 0, 0, AtlasImage.observer);
        } else { // otherwise paint the parent group's content, if any
            ImageResource groupContent;
            // Assumes the parent is a PageGroup; any other parent type throws ClassCastException.
            if ((groupContent = ((PageGroup) this.parent).content) != null) {
                groupContent.draw(g, 0, 0,
                        AtlasImage.observer);
            }
        }
        int X = 0;

        int X1 = 0, Y = 0;

        for (X = 0; X < this.children.length; X++) {
            Unit unit = this.children[X];

            UnitFrame target = null;

            // A unit without a current frame is drawn with its default frame, which must then be
            // set.
            if (unit.currentFrame == null) {
                target = unit.defaultFrame;
            } else {
                target = unit.currentFrame;
            }

            // Draw the frame relative to this section
            Y = target.bounds.y - this.bounds.y;

            X1 = target.bounds.x - this.bounds.x;

            if (target.content != null) {
                target.content.draw(g, X1, Y, AtlasImage.observer);
            }
        }
        g.dispose();
        return canvas;
    }

    // Return true if there's content for the page section
    private boolean hasContent() {
        if (this.content != null) {
            return true;
        }
        return false;
    }

    public final void turnPageForward() {
        int X = 0;

        // first, check if a page action is active, if yes, ignore the request and bail out
        if (this.activeAction != null) {
            return;
        }
        Core.getInstance();
        // The state changes below run even when a hide action was started.
        if (this.hideAction != null) {
            // If this page section has a hide action, start it
            this.activeAction = this.hideAction;
            this.activeAction.start(this);
        }

        // hide the page section and mark it dirty
        this.flipped = false;
        this.dirty = true;
        AtlasImage.dirtyQueue.add(this);

        // hide the children units
        for (X = 0; X < this.children.length; X++) {
            this.children[X].turnPageForward();

            // Each unit is hidden before its selection is checked, so a selected unit is released
            // only after hiding.
            Unit unit = this.children[X];

            // A selected unit is released by its handler
            if (AtlasImage.controller.selection.contains(unit)) {

                // Releases only when the handler is handling this unit, so another unit's handling
                // is left alone.
                if (unit.handler.isHandling(unit)) {
                    unit.handler.release();
                }
            }
        }
    }

    // Load the section's content
    public final void loadContent() {

        if (this.contentPath == null) {
            return;
        }
        // Unlike PageGroup, content is always replaced from the cache when a path is set.
        this.content = ImageCache.get(this.contentPath);

        // acquire and the loaded check share the lock with releaseContent.
        synchronized (this.lock) {
            this.content.acquire();

            if (!this.content.isLoaded()) {
                // queue the section for loading
                AtlasImage.loadQueue.add(this);
            }
        }

    }

    // Check if the page section is flipped
    public final boolean isFlipped() {
        return this.flipped;
    }

    @Override
    /*
     * Always returns false
     */
    public final boolean isOpaque() {
        return false;
    }

    public final void cancelAction() {
        if (this.activeAction != null) {
            this.activeAction.cancel();

            // mark this page section dirty
            this.dirty = true;
            AtlasImage.dirtyQueue.add(this);
        }
    }

    // Draw the active action, or the section's content and its units
    public final void paint(Graphics2D g) {
        // When dirty, a shown section is cleared and then repainted in full; when hidden it is
        // only cleared.
        if (this.activeAction != null) {
            // If there is an active action, paint it
            this.activeAction.paint(g);
        } else if (this.dirty) {
            // only paint the contents if the page section is in "flipped" mode
            if (this.flipped) {
                // Src with clearRect clears using the background color rather than making the area
                // transparent as Clear does.
                g.setComposite(AlphaComposite.Src);
                // clear the section's area
                g.clearRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);

                // SrcOver lets the content and units blend over the cleared area.
                g.setComposite(AlphaComposite.SrcOver);

                if (this.content != null) {
                    this.content.draw(g, this.bounds.x, this.bounds.y, AtlasImage.observer);
                }
                // paint each of the page section's children
                int X = 0;

                for (X = 0; X < this.children.length; X++) {
                    this.children[X].paint(g);
                }
            } else {
                // A hidden dirty section is cleared once and then left untouched until it is shown
                // again.
                g.setComposite(AlphaComposite.Src);

                g.clearRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);
            }
        } else if (this.flipped && !this.dirty) {
            int X = 0;

            /*
             * When the page section is flipped and not dirty, paint the contents for each of the children
             */
            for (X = 0; X < this.children.length; X++) {
                this.children[X].paint(g);
            }
        }

        // Reset the dirty flag for this page section renderer
        this.dirty = false;
    }

    // Set up the hide action
    private void setHideAction(PageAction a) {
        // Only update the hide action when there's no busy hide action ongoing
        if (this.hideAction != null && this.hideAction.isRunning()) {
            return;
        }

        this.hideAction = a;
    }

    // Set up the show action
    private void setShowAction(PageAction a) {
        // Only update the show action when there's no busy show action ongoing
        if (this.showAction != null && this.showAction.isRunning()) {
            return;
        }

        this.showAction = a;
    }

    // Show the section and its units
    public final void turnPageBack() {
        // If an action is already being executed, skip this method and bail out
        if (this.activeAction != null) {
            return;
        }

        Core.getInstance();

        // The show action starts before the flag is set, the reverse of PageGroup.turnPageBack.
        if (this.showAction != null) {
            this.activeAction = this.showAction;
            this.activeAction.start(this);
        }

        // show the page and mark it dirty
        this.flipped = true;
        this.dirty = true;
        AtlasImage.dirtyQueue.add(this);

        // show each child of the page
        int X = 0;

        // Every unit is shown as well, so all slots must be filled.
        for (X = 0; X < this.children.length; X++) {
            this.children[X].turnPageBack();
        }
    }
}
