/** Stands for Compose foundation's HandleState (which selection handles a text field shows) under the name app.ui.CacheEntry. */
package app.ui;

public enum CacheEntry {
    None,
    Selection,
    Cursor
}
