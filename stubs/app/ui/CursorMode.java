/** Stands for Compose foundation's HandleState under the name app.ui.CursorMode: its values are app.ui.CacheEntry's, the one enum. */
package app.ui;

public final class CursorMode {
    public static final CacheEntry None = CacheEntry.None;
    public static final CacheEntry Selection = CacheEntry.Selection;
    public static final CacheEntry Cursor = CacheEntry.Cursor;

    private CursorMode() {
    }
}
