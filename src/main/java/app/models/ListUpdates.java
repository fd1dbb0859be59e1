package app.models;

import java.util.List;

/** Updates of a ListHolder. */
public final class ListUpdates {
    private ListUpdates() {
    }

    /** Replaces the held list with items. */
    public static void replaceItems(ListHolder holder, List items) {
        holder.items = items;
    }
}
