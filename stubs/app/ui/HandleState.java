/** Stands for Compose foundation's HandleState under the name app.ui.HandleState: its values are app.ui.CacheEntry's, the one enum (as app.ui.CursorMode). */
package app.ui;

public final class HandleState {
    public static final CacheEntry None = CacheEntry.None;
    public static final CacheEntry Selection = CacheEntry.Selection;
    public static final CacheEntry Cursor = CacheEntry.Cursor;

    private HandleState() {
    }
}
