package app.inference;

import com.ralbetro.core.nativebridge.NativeMnnBridge;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.Grouping;

/**
 * What a local backend is built on: the native bridge it drives (bridge, also read as
 * nativeBridge) and the runtime candidates registered for it (candidates; none for a bridge). A
 * list of values also serves as a Grouping of those values by themselves, for counting them.
 */
public final class BackendConfig implements Grouping {
    public final Object bridge;
    public final Object nativeBridge;
    public final List candidates;

    public BackendConfig(NativeMnnBridge bridge) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bridge, "bridge");
        this.bridge = bridge;
        this.nativeBridge = bridge;
        this.candidates = CollectionsKt.emptyList();
    }

    public BackendConfig(List candidates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(candidates, "candidates");
        this.bridge = candidates;
        this.nativeBridge = null;
        this.candidates = candidates;
    }

    @Override
    public Iterator sourceIterator() {
        return this.candidates.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
