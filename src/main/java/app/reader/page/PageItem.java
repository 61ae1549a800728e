package app.reader.page;

/**
 * A descriptor that holds a page item.
 */
public final class PageItem {
    /**
     * Untyped; callers cast item to whatever they stored.
     */
    public Object item;
}
