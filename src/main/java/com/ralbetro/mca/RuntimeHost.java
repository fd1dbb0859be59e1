package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The runtime slice store under the name RuntimeDependencies holds it by (its runtimeHost, which
 * AgentRuntimeHolder's store kinds take as they take a ReducerStore): an EventBus over that slice,
 * built by AppComponentFactory's runtimeSlice.
 */
public final class RuntimeHost extends EventBus {
    public RuntimeHost(MainStore delegate, Function1 reader, Function2 writer) {
        super(delegate, reader, writer);
    }
}
