/** Stands for Compose's LazyListItemProviderImpl under the name app.vscreen.LazyItemHolder (stand-in: the list's interval content and the item scope its items are composed in; the stand-in's lazy list composes y.e_2's items itself and builds none). */
package app.vscreen;

import androidx.compose.foundation.lazy.layout.n1_2;

public class LazyItemHolder {
    /** The list's interval content (LazyListIntervalContent). */
    public final Content itemsState;
    /** The item scope each item is composed in (LazyItemScopeImpl). */
    public final Object index;

    public LazyItemHolder(Content itemsState, Object index) {
        this.itemsState = itemsState;
        this.index = index;
    }

    /** LazyListIntervalContent: its intervals (provider), each holding an Interval. */
    public static class Content {
        public final n1_2 provider;

        public Content(n1_2 provider) {
            this.provider = provider;
        }
    }

    /** LazyListInterval: one interval's key and type functions and its item content (Y). */
    public static class Interval {
        public final Object key;
        public final Object type;
        public final Object Y;

        public Interval(Object key, Object type, Object item) {
            this.key = key;
            this.type = type;
            this.Y = item;
        }
    }
}
