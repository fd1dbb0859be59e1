/*
 * Reads values from one y.p_2 on each call, choosing the read by kind; kinds 1, 3 and 6 all return
 * e.k(). Kind 5 builds a ChatScrollLayoutObservation from the layout value h() plus c() and j.a().
 * The default returns only the n count of h().
 */
package app.agent.ui2;

import app.chat3.ChatScrollLayoutObservation;
import app.chat3.ScrollVisibleItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateSnapshotSupplier implements app.callbacks.ValueSupplier {
    public final int kind;
    public final y.p_2 state;

    public StateSnapshotSupplier(y.p_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.state.c();
            case 1:
                return this.state.e.k();
            case 2:
                return this.state.j.a();
            case 3:
                return this.state.e.k();
            case 4:
                return this.state.b();
            case 5:
                {
                    // Snapshot of the current layout and its visible items.
                    y.p_2 listState = this.state;
                    // h() is read once, and the item count, viewport values, padding and visible
                    // items all come from that same value. c() and j.a() are read separately
                    // afterwards.
                    y.i_2 layoutInfo = listState.h();
                    int totalItems = layoutInfo.n;
                    int viewportStart = layoutInfo.l;
                    int viewportEnd = layoutInfo.m;
                    int afterContentPadding = layoutInfo.p;
                    boolean canScroll = listState.c();
                    Object visibleItems = layoutInfo.k;
                    ArrayList list = new ArrayList<>(od.q_2.t0((Iterable) visibleItems, 10));
                    for (Iterator iterator = ((Iterable) visibleItems).iterator(); iterator.hasNext();) {
                        y.j_2 item = (y.j_2) iterator.next();
                        // Each visible item becomes a ScrollVisibleItem built from its a, o and p
                        // fields, in iteration order.
                        list.add(new ScrollVisibleItem(item.a, item.o, item.p));
                    }
                    boolean inProgress = listState.j.a();
                    return new ChatScrollLayoutObservation(totalItems, viewportStart, viewportEnd,
                            afterContentPadding, canScroll, list, inProgress);
                }
            case 6:
                return this.state.e.k();
            default:
                return this.state.h().n;
        }
    }
}
