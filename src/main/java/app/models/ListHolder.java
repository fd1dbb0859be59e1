package app.models;

import java.util.List;

/** A list of entries that is replaced as a whole (androidx.compose.runtime.g0_2 body 14). */
public final class ListHolder {
    public volatile List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
