package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The slice store MainStore.select gives, under the name app.bridge2.ViewModelActionDispatcher
 * declares it (the runtime controller's settings, the view-model dispatcher's store): an EventBus,
 * so a UiStore and a ReducerStore too (one value serves holders of every slice-store name), with
 * the slice's Pair reducers the cloud API quick test (app.bridge2.ContinuationTask 15) applies.
 * select also takes a reducer given as any one-argument function (the dispatcher's
 * DispatchingLambda / HttpResponses).
 */
public class ReducerCallback extends EventBus {
    public ReducerCallback(MainStore delegate, Function1 reader, Function2 writer) {
        super(delegate, reader, writer);
    }

    public final Object select(Object reducer) {
        return select(de.Adapt.unary(reducer));
    }
}
