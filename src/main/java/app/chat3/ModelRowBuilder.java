/*
 * Fills a lazy horizontal row with numbered thumbnail entries. c builds the list of numbers, then
 * registers that many items; each item is fetched by index through IndexedItemGetter and drawn by
 * ThumbnailPickerItem with the stored spacing, enabled flag and click callback.
 */
package app.chat3;

import java.util.List;

public final class ModelRowBuilder implements app.callbacks.Function1 {
    public final int count;
    public final int itemSpacing;
    public final boolean enabled;
    public final app.callbacks.Function1 onItemClick;

    public ModelRowBuilder(int count, int itemSpacing, app.callbacks.Function1 onItemClick, boolean enabled) {
        this.count = count;
        this.itemSpacing = itemSpacing;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object c(Object obj) {
        app.vscreen.LazyListScope lazyListScope = (app.vscreen.LazyListScope) obj;
        ee.Intrinsics.i("$this$LazyRow", lazyListScope);
        int itemCount = this.count;
        // The range starts at 1 with step 1, and its upper bound is clamped to at least 1, so a
        // count of 0 or less still produces one entry.
        List items = od.p_2.u1(new je.j_2(1, itemCount < 1 ? 1 : itemCount, 1));
        int size = items.size();
        IndexedItemGetter indexedItemGetter = new IndexedItemGetter(items, 0);
        ThumbnailPickerItem thumbnailPickerItem = new ThumbnailPickerItem(items, this.itemSpacing, this.enabled, this.onItemClick);
        lazyListScope.k(size, null, indexedItemGetter, new e1.f_2(thumbnailPickerItem, true, 802480018));
        return kotlin.Unit.INSTANCE;
    }
}
