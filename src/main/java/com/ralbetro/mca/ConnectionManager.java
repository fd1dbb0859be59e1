package com.ralbetro.mca;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Arrays;

/**
 * A flow of fixed items (kind 2, the only kind the code builds): emits the items in order, then
 * completes, as flowOf does. Worked out from DiagnosticMapper's mode 21, which hands the local API
 * smoke test's stream a fixed two-chunk generation (an empty chunk, then "visible answer") this
 * way.
 */
public final class ConnectionManager implements Flow<Object> {
    public final int kind;
    private final Flow<Object> items;

    public ConnectionManager(Object[] items, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown ConnectionManager kind " + kind);
        }
        this.kind = kind;
        this.items = FlowKt.flowOf(Arrays.copyOf(items, items.length));
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return items.collect(collector, continuation);
    }
}
