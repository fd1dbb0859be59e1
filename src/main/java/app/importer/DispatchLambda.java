package app.importer;

import java.util.Set;

/**
 * One-capture lambdas the shrinker merged, picked by kind. Worked out from the snapshot-flow
 * managers that register them as apply observers: kind 4 (androidx.compose.runtime.d1_2, one
 * manager for many subscriptions) and kind 6 (androidx.compose.runtime.h2_2, a single
 * subscription). Each is called with the set of states a snapshot apply changed and the snapshot;
 * a subscription that read one of them gets the changed set on its channel. The bodies of the
 * text context menu's labels are kinds 17 (a menu item; its class is not in the tree), 18 (a
 * TextClassification's label) and 19 (a RemoteAction's title). Kinds 15/16 are ReducerStore's
 * selectValue/select steps (called with the parent's snapshot and the slice; they give the
 * store's SnapshotEntry). The bodies of the other kinds (ModelRequestFunction's 11, TuningPanel's
 * chip label 28) are not in the tree; calling one says so.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object captured;
    public final int kind;

    public DispatchLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        switch (kind) {
            case 4: {
                androidx.compose.runtime.d1_2 owner = (androidx.compose.runtime.d1_2) captured;
                Set changedSet = (Set) changed;
                Object[] hit;
                // Under the manager's lock every observed key the apply changed adds its channels to
                // Z; they are taken out and Z is cleared before anything is sent.
                synchronized (owner.s_3) {
                    ActionFunction collect = new ActionFunction(5, changedSet, owner);
                    for (Object key : owner.X.keysSnapshot()) {
                        collect.invoke(key);
                    }
                    hit = elements(owner.Z);
                    owner.Z.b();
                }
                for (Object channel : hit) {
                    send((kotlinx.coroutines.channels.SendChannel) channel, changedSet);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.h2_2 owner = (androidx.compose.runtime.h2_2) captured;
                Set changedSet = (Set) changed;
                kotlinx.coroutines.channels.SendChannel channel;
                boolean read = false;
                // X holds the one object read last pass, or Z the set of them.
                synchronized (owner.s_3) {
                    channel = owner.p0;
                    if (owner.X != null && changedSet.contains(owner.X)) {
                        read = true;
                    } else if (owner.Z != null) {
                        for (Object element : elements(owner.Z)) {
                            if (changedSet.contains(element)) {
                                read = true;
                                break;
                            }
                        }
                    }
                }
                if (read && channel != null) {
                    send(channel, changedSet);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                // ReducerStore.selectValue's step: the reducer gives (changed slice, value).
                Object pair = ((kotlin.jvm.functions.Function2) captured).invoke(changed, snapshot);
                if (pair instanceof kotlin.Pair) {
                    return new com.ralbetro.mca.SnapshotEntry(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
                }
                return (com.ralbetro.mca.SnapshotEntry) pair;
            }
            case 16: {
                // ReducerStore.select's step: the changed slice is stored and given back.
                Object slice = ((kotlin.jvm.functions.Function2) captured).invoke(changed, snapshot);
                return new com.ralbetro.mca.SnapshotEntry(slice, slice);
            }
            case 17:
                // A text context menu item's label (LambdaDispatcher case 5).
                return ((contextmenu.ContextMenuItem) captured).label;
            case 18: {
                // A text-classification menu item's label: the classification's own label.
                CharSequence label = ((android.view.textclassifier.TextClassification) captured).getLabel();
                return label == null ? "" : label.toString();
            }
            case 19: {
                // A remote-action menu item's label: the action's title.
                CharSequence title = ((android.app.RemoteAction) captured).getTitle();
                return title == null ? "" : title.toString();
            }
            default:
                throw new UnsupportedOperationException("DispatchLambda kind " + kind + ": its body is not in the tree");
        }
    }

    /** The elements of a scatter set: the slots whose control byte is below 0x80. */
    private static Object[] elements(l.n0_2 set) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<>();
        long[] metadata = set.a;
        Object[] slots = set.b;
        if (metadata == null || slots == null) {
            return out.toArray();
        }
        for (int i = 0; i < slots.length && (i >> 3) < metadata.length; i++) {
            long control = (metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL;
            if (control < 0x80L) {
                out.add(slots[i]);
            }
        }
        return out.toArray();
    }

    /** trySend: a closed or full channel drops the notice. */
    @SuppressWarnings({"unchecked", "deprecation"})
    private static void send(kotlinx.coroutines.channels.SendChannel channel, Object value) {
        try {
            channel.offer(value);
        } catch (Throwable closed) {
            // The subscription ended; nothing more to tell it.
        }
    }
}
