/** Part of the Compose stand-in: asks every live host for a new pass after a state write. */
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Recomposer {
    /** What runs a pass: a host (ComposeView) registers one while attached. */
    public interface Host {
        void requestPass();
    }

    private static final CopyOnWriteArrayList<Host> HOSTS = new CopyOnWriteArrayList<>();
    /** Counts state writes (snapshotFlow re-reads its block on each). */
    private static final kotlinx.coroutines.flow.MutableStateFlow<Long> WRITES = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);
    private static Handler main;

    private Recomposer() {
    }

    public static void register(Host host) {
        if (!HOSTS.contains(host)) {
            HOSTS.add(host);
        }
    }

    public static void unregister(Host host) {
        HOSTS.remove(host);
    }

    /** A state changed: every host gets a pass, posted on the main thread. */
    public static void invalidate() {
        synchronized (WRITES) {
            WRITES.setValue(WRITES.getValue() + 1);
        }
        for (Host host : new ArrayList<>(HOSTS)) {
            host.requestPass();
        }
    }

    /** The count of state writes so far, as a flow. */
    public static kotlinx.coroutines.flow.StateFlow<Long> writes() {
        return WRITES;
    }

    public static synchronized Handler mainHandler() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }
}
