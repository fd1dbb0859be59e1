/**
 * Stands for Compose foundation's SelectionLayout under the name app.chat.ui.CacheEntry (stand-in interface): the
 * selectables a drag covers, as SelectionAdjuster reads them. No stand-in builds one (the EditText selects its own
 * text), so it has no implementation.
 */
package app.chat.ui;

public interface CacheEntry {
    /** The number of selectables the selection spans. */
    int size();

    /** Whether the start handle is the one dragged. */
    boolean isStartHandle();

    /** Whether the handles crossed, did not, or collapsed onto one offset. */
    DialogHost crossStatus();

    /** The selection before this drag, or null. */
    CacheState previousRange();

    /** The selectable the start handle is in. */
    SessionState startInfo();

    /** The selectable the end handle is in. */
    SessionState endInfo();

    /** The selectable the dragged handle is in. */
    SessionState currentInfo();

    /** The selectable at the crossed edge (first when crossed, last otherwise). */
    SessionState edgeInfo();

    /** Runs the block with each selectable between the first and the last. */
    void forEachInfo(app.callbacks.UnaryFunction block);
}
