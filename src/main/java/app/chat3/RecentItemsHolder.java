/*
 * Keeps a Compose-observable list of recent items plus a pending list, throttling how often new
 * entries are appended. Both lists start empty and are replaced with new lists rather than changed
 * in place.
 */
package app.chat3;

import android.os.SystemClock;

import java.util.List;

public final class RecentItemsHolder {
    public long lastUpdateMillis;
    public final androidx.compose.runtime.e1_2 items;
    public final androidx.compose.runtime.e1_2 pendingItems;

    public RecentItemsHolder() {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.items = androidx.compose.runtime.s_2.F(emptyList);
        this.pendingItems = androidx.compose.runtime.s_2.F(emptyList);
    }

    public final void recordItems(z2.v_2 previous) {
        ee.Intrinsics.i("previous", previous);
        long uptimeMillis = SystemClock.uptimeMillis();
        androidx.compose.runtime.e1_2 itemsState = this.items;
        // An entry is appended only to an empty list or after at least 600 ms since the previous
        // call. Because the timestamp updates on every call, calls at 0, 400 and 900 append only
        // at 0, since 900 is just 500 after 400. The grown list then passes through od.p_2.q1 with
        // 100.
        if (((List) ((androidx.compose.runtime.s2_2) itemsState).getValue()).isEmpty() || uptimeMillis - this.lastUpdateMillis >= 600L) {
            ((androidx.compose.runtime.s2_2) itemsState).setValue(od.p_2.q1(od.p_2.g1((List) ((androidx.compose.runtime.s2_2) itemsState).getValue(), previous), 100));
        }
        ((androidx.compose.runtime.s2_2) this.pendingItems).setValue(kotlin.collections.EmptyList.INSTANCE);
        this.lastUpdateMillis = uptimeMillis;
    }
}
