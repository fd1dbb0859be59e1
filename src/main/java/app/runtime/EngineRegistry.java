/*
 * Keeps the engines of one backend, whose id is fixed to MNN_CPU, in a concurrent map and tears
 * them all down on close. The constructor marks the registry open, and close uses that flag so
 * teardown runs at most once, closing each engine in turn and reporting the first failure after
 * all have been tried.
 */
package app.runtime;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.chat4.ActionInvoker;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import app.callbacks.Function0;
import ee.Intrinsics;
import app.task.CollectionsKt;

public final class EngineRegistry implements AutoCloseable {
    public final String backendId;
    public final Function0 clock;
    public final ConcurrentHashMap engines;
    // true while the backend is open; close() flips it to false once.
    public final AtomicBoolean closed;
    public final ActionInvoker config;
    public final AtomicLong nextId;

    public EngineRegistry(ActionInvoker attributes) {
        CurrentTimeClock clock = CurrentTimeClock.CURRENT_TIME;
        this.backendId = "MNN_CPU";
        this.clock = clock;
        this.config = attributes;
        this.closed = new AtomicBoolean(false);
        this.engines = new ConcurrentHashMap();
        this.nextId = new AtomicLong(0L);
        this.closed.set(true);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Only the caller whose compare-and-set succeeds tears down; any later or concurrent close
        // returns without doing anything.
        if (this.closed.compareAndSet(true, false)) {
            ConcurrentHashMap engineMap = this.engines;
            Collection<Engine> values = engineMap.values();
            Intrinsics.checkNotNullExpressionValue("<get-values>(...)", values);
            // Snapshot the engines and empty the map first, so the map ends empty even when some
            // engine fails to close.
            List<Engine> list = CollectionsKt.toList(values);
            engineMap.clear();
            Throwable failure = null;
            for (Engine engine : list) {
                Intrinsics.checkNotNullExpressionValue("next(...)", engine);
                try {
                    Formatter.closeQuietly(engine);
                } catch (Throwable e) {
                    // Keeps only the first failure; later ones are dropped, and the loop still
                    // visits every engine.
                    if (failure == null) {
                        failure = e;
                    }
                }
            }
            if (failure != null) {
                // The message names the backend id, and the first failure is attached as the
                // cause.
                throw new IllegalStateException(StringFormatter.format("Backend ", this.backendId, " could not close every engine."), failure);
            }
        }
    }
}
