package app.reader.page;

import app.EventHost;
import app.action.PageAction;
import app.graphics.PageVisitor;
import app.graphics.image.ImageFactory;
import app.image.AtlasImage;
import app.image.ImageCache;
import app.image.ImageResource;
import app.image.Renderable;
import app.engine.Core;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * A group of page sections of which one is active at a time
 */
public final class PageGroup extends PageElement implements Renderable {
    /**
     * True while the group is shown; turnPageBack sets it and turnPageForward clears it.
     */
    private boolean flipped = false;        // flag to indicate if the group is flipped
    /**
     * Set whenever the group is queued on the dirty queue; paint and paintReverse clear it.
     */
    private boolean dirty = false;          // flag for "dirty" regions
    private boolean ready;
    public ImageResource content;           // the group's own image content
    private String contentPath;
    private Object lock = new Object();
    private boolean busy;
    private PageAction showAction = null;   // The page group's "show" page action
    private PageAction hideAction = null;   // The page group's "hide" page action
    private PageAction activeAction = null; // The page group's currently active page action
    public PageSection[] children = null;   // The "child" sections of the current page group
    public PageSection activeChild = null;  // The active child for the current page group
    private int index = 0;                  // The index of the current page group

    private PageGroup(EventHost reader, Rectangle dimens) {
        super(reader, dimens);
    }

    // Makes room for otherChildCount children
    private PageGroup(EventHost reader, Rectangle dimens, String path, int otherChildCount) {
        // Both the path and the bounds passed in are ignored here; callers must set bounds
        // themselves.
        this(reader, null);
        this.contentPath = null;
        // The array starts with null entries; prepare and paintReverse assume each slot has been
        // filled through setChild.
        this.children = new PageSection[otherChildCount];
    }

    /*
     * Creates a group with room for three sections, sized to the given image
     */
    public PageGroup(EventHost reader, AtlasImage image, int top, int left, int otherChildCount, int group) {
        // Always makes room for exactly three sections, whatever otherChildCount is, and the
        // position and group arguments are not used.
        this(reader, null, null, 3);

        this.content = image;

        // Bounds start at the origin with the image's size, so this constructor requires a
        // non-null image.
        this.bounds = new Rectangle(0, 0, image.getSize().width, image.getSize().height);

        // This has been hard-coded to be zero
        this.index = 0;
    }

    // Constructor for specifying page group's bounds, number of children and index in the page
    private PageGroup(EventHost reader, int top, int left, int width, int height, int otherChildCount, int index) {
        this(reader, null, null, otherChildCount);

        this.bounds = new Rectangle(top, left, width, height);

        this.index = index;
    }

    // Collect the dirty shapes from the sections in this group
    private void collectShapes(ArrayList o) {
        // A running action reports its own shapes, and then nothing else is collected for the
        // group.
        if (this.activeAction != null) {
            this.activeAction.collectShapes(o);
        } else if (this.dirty) {
            // The shared region object is reused, so a caller holding an earlier result sees it
            // change.
            this.region.reset();
            this.region.setRect(bounds.x, bounds.y, bounds.width, bounds.height);

            // collect the dirty shape for this page group
            o.add(this.region);
        } else if (this.flipped && !this.dirty && this.activeChild != null) {
            // If this page group is flipped but not dirty, return the shapes collected from its active child
            this.activeChild.collectShapes(o);
        }
    }

    // Propagate the given visitor to the currently active action or go through the dirty or the flipped elements
    public final void visit(PageVisitor pv) {
        // Uses the same priority as collectShapes: the action first, then the whole group when
        // dirty, then the active child.
        if (this.activeAction != null) {
            this.activeAction.visit(pv);
        } else if (this.dirty) {
            this.region.reset();
            this.region.setRect(bounds.x, bounds.y, bounds.width, bounds.height);

            // Accept a visitor for this group
            pv.accept(this.region);
        } else if (this.flipped && !this.dirty && this.activeChild != null) {
            this.activeChild.visit(pv);
        }
    }

    /*
     * Put a child (a page section) at the given index; the first one set becomes the active child
     */
    public final void setChild(PageSection section, int child) {
        // The index must be within the size given at construction, otherwise this throws
        // ArrayIndexOutOfBoundsException.
        this.children[child] = section;

        // Later calls keep the first section as the active one; showChild switches it.
        if (this.activeChild == null) {
            this.activeChild = section;
        }
    }

    /*
     * Preload the content of this group and of its children
     */
    public final void prepare() {
        if (this.content != null) {
            this.content.preload();
        }

        // Every slot must be filled before this runs, because a null child throws here.
        for (int i = 0; i < this.children.length; i++) {
            this.children[i].prepare();
        }
    }

    public final void removeAction(PageAction action) {
        if (action == null) {
            return;  // no action to be removed, bail out
        }
        // Only the matching show or hide action is disposed; any other action is ignored and the
        // active action is kept.
        if (action.equals(this.showAction)) { // we're removing the action used to show the page group, remove it
            this.showAction.dispose();
            this.showAction = null;
            // Clearing the active action lets turnPage and toggleFlip requests through again.
            this.activeAction = null;
        } else if (action.equals(this.hideAction)) { // we're removing the action used to hide the page group, remove it
            this.hideAction.dispose();
            this.hideAction = null;
            this.activeAction = null;
        }
    }

    public final Image getImage() {
        // Requires an active child; this throws if no section has been set.
        return this.activeChild.getImage();
    }

    public final Image renderImage() {
        // The canvas has the group's size, and content is drawn at its origin rather than at the
        // bounds position.
        Image canvas = ImageFactory.createImage(this.bounds.width, this.bounds.height);
        Graphics2D g = (Graphics2D) canvas.getGraphics();

        // Paint the active child's content, if available
        if (this.activeChild.content != null) {
            this.activeChild.content.draw(g, 0, 0);
        } else {
            // no? then paint the group's own content
            if (this.content != null) {
                this.content.draw(g, 0, 0);
            }
        }
        g.dispose();
        return canvas;
    }

    public final int getIndex() {
        return this.index;
    }

    /*
     * Hide the group and its active child
     */
    public final void turnPageForward() {
        // first, check if a page action is active, if yes, ignore the request and bail out
        if (this.activeAction != null) {
            return;
        }
        // The returned value is discarded; only the side effect of the call, if any, remains.
        Core.getInstance();
        if (this.hideAction != null) {
            // if this page group has a hide action, start it
            this.activeAction = this.hideAction;
            this.activeAction.start(this);
        }

        // hide the page group and mark it dirty
        this.flipped = false;
        this.dirty = true;
        AtlasImage.dirtyQueue.add(this);

        // Requires an active child; a group with no sections throws here.
        this.activeChild.turnPageForward();
    }

    /*
     * Shows or hides the group depending on its current state
     */
    public final void toggleFlip() {
        if (this.activeAction != null) {
            return;  // can't flip the page while an action is running, bail out
        }

        // The action is chosen from the current state, and the state is inverted only after it
        // starts.
        if (this.flipped) {
            this.activeAction = this.hideAction;
        } else {
            this.activeAction = this.showAction;
        }

        // Without the matching action the group stays as it is and is not marked dirty.
        if (this.activeAction == null) {
            return;  // if no page action is found, bail out
        }

        // Start the active action
        this.activeAction.start(this);

        this.dirty = true;

        // mark this page group dirty
        AtlasImage.dirtyQueue.add(this);

        // change the state of the page group - from showing it to hiding it and vice versa
        this.flipped = !this.flipped;
    }

    /*
     * Show the group and its active child
     */
    public final void turnPageBack() {
        /*
         * If an action is already being executed, skip this method and bail out
         */
        if (this.activeAction != null) {
            return;
        }

        Core.getInstance();

        // show the page group and mark it dirty
        this.flipped = true;
        this.dirty = true;
        AtlasImage.dirtyQueue.add(this);


        // Requires an active child; this throws when no section has been set.
        this.activeChild.turnPageBack();


        if (this.showAction != null) {
            this.activeAction = this.showAction;

            this.activeAction.start(this);
        }
    }

    public final void loadContent() {
        // No content path, nothing to load
        if (this.contentPath == null) {
            return;
        }

        // The content is only reloaded when it is already set; a group without content is never
        // filled from the path here.
        if (this.content != null) {
            this.content = ImageCache.get(this.contentPath);

            // acquire and the loaded check run under the same lock as releaseContent.
            synchronized (this.lock) {
                this.content.acquire();

                if (!this.content.isLoaded()) {
                    // queue the group for loading
                    AtlasImage.loadQueue.add(this);
                }
            }
        }
    }

    public final boolean isFlipped() {
        return this.flipped;
    }

    public final void releaseContent() {
        if (this.content != null) {
            // The content reference is kept after release, so a later loadContent sees it as still
            // set.
            synchronized (this.lock) {
                this.content.release(AtlasImage.observer);
            }
        }
    }

    public final boolean isOpaque() {
        return false;
    }

    public final void cancelAction() {
        if (this.activeAction != null) {
            this.activeAction.cancel();

            // mark this page group dirty
            this.dirty = true;
            AtlasImage.dirtyQueue.add(this);
        }
    }

    /*
     * Draw the active action, or the active child, or the group's own content
     */
    public final void paintReverse(Graphics2D g) {
        // While an action runs, it paints alone and nothing else of the group is drawn.
        if (this.activeAction != null) {
            // If an action is active, paint it, don't bother painting anything else
            this.activeAction.paint(g);
        } else {
            // only paint if the page group is in "flipped" mode
            if (this.flipped) {
                /*
                 * if there's an active page child, paint it - else paint the group's own content
                 */
                if (this.activeChild != null) {
                    this.activeChild.paint(g);
                } else {
                    // Clear then Src: the area is wiped to transparent and the content replaces it
                    // without blending.
                    g.setComposite(AlphaComposite.Clear);

                    g.clearRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);

                    g.setComposite(AlphaComposite.Src);

                    if (this.content != null) {
                        this.content.draw(g, this.bounds.x, this.bounds.y, AtlasImage.observer);
                    }

                    // Leaves g with SrcOver set.
                    g.setComposite(AlphaComposite.SrcOver);
                }
            } else {
                // hidden: clear the group's area
                g.setComposite(AlphaComposite.Clear);

                g.clearRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);

                g.setComposite(AlphaComposite.Src);
            }
        }
        // done painting, reset the dirty flag for this page group renderer
        this.dirty = false;
    }

    /*
     * Renders the background and contents
     */
    public final void paint(Graphics2D g) {
        if (this.activeAction != null) {
            // If there is an active action, paint it
            this.activeAction.paint(g);
        } else {
            // A dirty shown group redraws its background under the child; a clean one repaints
            // only the child.
            if (this.flipped && this.dirty) {
                // If there's a background image, draw it
                if (this.content != null && this.dirty) {
                    this.content.draw(g, this.bounds.x, this.bounds.y, AtlasImage.observer);
                }

                // Draw the active child over the background
                g.setComposite(AlphaComposite.SrcOver);

                if (this.activeChild != null) {
                    this.activeChild.paint(g);
                }

                // Src is restored after drawing the child so the composite ends as it was set.
                g.setComposite(AlphaComposite.Src);
            } else {
                if (this.flipped && !this.dirty) {
                    g.setComposite(AlphaComposite.SrcOver);

                    if (this.activeChild != null) {
                        this.activeChild.paint(g);
                    }
                } else {
                    // clear the group's area
                    if (this.dirty) {
                        g.setComposite(AlphaComposite.Clear);

                        g.clearRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);

                        g.setComposite(AlphaComposite.Src);
                    }
                }
            }
        }

        // Reset the dirty flag for this page group renderer
        this.dirty = false;
    }

    // Set up the hide action
    public final void setHideAction(PageAction a) {
        // Only update the hide action when there's no busy hide action ongoing
        if (this.hideAction != null && this.hideAction.isRunning()) {
            return;
        }

        this.hideAction = a;
    }

    // Set up the show action
    public final void setShowAction(PageAction a) {
        // Only update the show action when there's no busy show action ongoing
        if (this.showAction != null && this.showAction.isRunning()) {
            return;
        }

        this.showAction = a;
    }

    // show the child specified by its index
    public final void showChild(int child) {
        // there are no children available
        if (this.activeChild == null && this.children.length == 0) {
            return;
        }

        if (this.activeChild == null) {
            // no child is currently active in the page group
            this.activeChild = this.children[0];
        }

        // The index must be valid; an equal child returns without marking the group dirty.
        if (this.activeChild.equals(this.children[child])) {
            // The child is the current active one, no need to do any changes, return
            return;
        }

        // clear the selection if it belongs to this group
        PageGroup selectedGroup = null;
        if (AtlasImage.controller.selection.current != null) {
            // Assumes the selected item's parent is a PageGroup; another parent type throws
            // ClassCastException.
            selectedGroup = (PageGroup) AtlasImage.controller.selection.current.parent;

            if (selectedGroup.equals(this)) {
                AtlasImage.controller.selection.clear();
            }
        }

        // The old child is hidden before the switch so both children get their own dirty marks.
        this.activeChild.turnPageForward(); // hide the currently visible child
        this.activeChild = this.children[child];
        this.activeChild.turnPageBack(); // show the new active child

        this.dirty = true;

        AtlasImage.dirtyQueue.add(this);
    }

    // Paint the region specified in the rectangle
    public final void paintRegion(Graphics2D g, Rectangle d) {
        // A group without content clears the region instead of drawing into it.
        if (this.content == null) {
            g.clearRect(d.x, d.y, d.width, d.height); // clear the destination region
        } else {
            // Draws the part of the content given by d at d's own position.
            this.content.draw(g, d.x, d.y, d, AtlasImage.observer); // draw the source region
        }
    }
}
