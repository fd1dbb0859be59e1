package app.task;

import ee.l_2;
import od.b0_2;
import zg.j_2;

import java.util.Iterator;

/** Iterable views over an array, an iterator factory or a sequence, selected by {@code kind}. */
public final class TaskIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public final int kind;

    public final Object receiver;

    public TaskIterable(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return l_2.m((Object[]) this.receiver);
            case 1:
                // Each call takes a fresh iterator from the supplier, so the view can be iterated
                // more than once.
                return new b0_2((Iterator) ((de.a_2) this.receiver).b());
            default:
                // Any other kind treats the receiver as a sequence and delegates to it.
                return ((j_2) this.receiver).iterator();
        }
    }
}
