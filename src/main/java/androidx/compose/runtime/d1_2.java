package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Maintains map X from keys to send channels, changed only by draining queue Y of pending records
 * in L0 while holding the lock s_3. a1_2 records add an entry and b1_2 records remove one. o0
 * caches one handler function per channel, and the constructor adds a DispatchLambda to the global
 * snapshot observers, which R0 later unregisters through p0.
 */
public final class d1_2 extends i2_2 {
    public final scatter.ScatterMap X = app.toolpkg.ModelSupport.createMap();
    public final ArrayList Y = new ArrayList();
    public final scatter.ScatterSet Z;
    public final scatter.ScatterMap o0;
    public final app.agent.admin.DispatchWrapper p0;

    public d1_2() {
        super(0);
        scatter.ScatterSet emptySet = scatter.ScatterSets.EMPTY;
        this.Z = new scatter.ScatterSet();
        this.o0 = new scatter.ScatterMap();
        app.importer.DispatchLambda dispatchLambda = new app.importer.DispatchLambda(this, 4);
        // The global snapshot is advanced before the observer is added, and the read and rewrite
        // of the observers field happen together inside the snapshot lock.
        snapshots.Snapshots.advance(snapshots.Snapshots.global);
        Object lock = snapshots.Snapshots.lock;
        synchronized (lock) {
            snapshots.Snapshots.observers = app.task.CollectionUtils.plus((Collection) snapshots.Snapshots.observers, dispatchLambda);
        }
        this.p0 = new app.agent.admin.DispatchWrapper(dispatchLambda, 14);
    }

    @Override
    public final void K0(SendChannel sendChannel) {
        // Only queues a removal record; X is unchanged until L0 drains Y.
        this.Y.add(new b1_2(sendChannel));
    }

    @Override
    public final void L0() {
        // Applies the queued registrations and removals.
        synchronized (s_3) {
            ArrayList arrayList = this.Y;
            int size = arrayList.size();
            // Records are applied in queue order, so a put followed by a removal for the same key
            // leaves no entry.
            for (int i = 0; i < size; i++) {
                c1_2 pending = (c1_2) arrayList.get(i);
                if (pending instanceof a1_2) {
                    app.toolpkg.ModelSupport.putValue(this.X, ((a1_2) pending).a, ((a1_2) pending).b);
                } else {
                    if (!(pending instanceof b1_2)) {
                        // Any queued type other than a1_2 or b1_2 stops the drain with an
                        // exception, leaving later records unapplied.
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    app.toolpkg.ModelSupport.removeValue(this.X, ((b1_2) pending).a);
                }
            }
        }
        // Y is cleared after the lock is released, so records queued during the drain are dropped
        // as well.
        this.Y.clear();
    }

    @Override
    public final void R0() {
        // Teardown unregisters the observer first, then drops pending records and cached handlers,
        // and clears X under the same lock L0 uses.
        this.p0.unregisterListener();
        this.Y.clear();
        this.o0.clear();
        synchronized (s_3) {
            this.X.clear();
        }
    }

    @Override
    public final app.callbacks.UnaryFunction m1(SendChannel sendChannel) {
        app.callbacks.UnaryFunction unaryFunction;
        scatter.ScatterMap handlers = this.o0;
        // A cached handler for this channel is returned as is; otherwise a new ActionFunction is
        // built and a slot is claimed for it.
        Object existing = handlers.get(sendChannel);
        if (existing != null) {
            return (app.callbacks.UnaryFunction) existing;
        }
        app.importer.ActionFunction actionFunction = new app.importer.ActionFunction(4, this, sendChannel);
        int index = handlers.findInsertIndex(sendChannel);
        if (index < 0) {
            unaryFunction = de.Adapt.unary(actionFunction);
            // A negative insert index encodes a free slot as its complement, for example -3 ^ -1 =
            // 2.
            index = index ^ (-1);
        } else {
            unaryFunction = de.Adapt.unary(actionFunction);
        }
        handlers.values[index] = unaryFunction;
        handlers.keys[index] = sendChannel;
        return de.Adapt.unary(actionFunction);
    }

    @Override
    public final void n1(events.Subscriber queueChannel) {
        // Drops the cached handler, then queues and immediately applies the channel's removal from
        // X.
        this.o0.remove(queueChannel);
        K0(queueChannel);
        L0();
    }
}
