/*
 * A two-argument callback that turns worker events into actions on a ReducerStore, with kind
 * choosing the event type. Kinds 0 and 1 take two Integers and dispatch an IntRangeTransform
 * tagged with that same kind. Any other kind takes a ChatStreamOutputBatch and a de.a_2 value and
 * runs a DispatchingCallback through the store.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import app.chat3.ComposeUtilsKt;
import kotlin.Unit;

public final class WorkerEventForwarder implements app.callbacks.BinaryFunction {

    public final int kind;
    public final ReducerStore reducerStore;

    public WorkerEventForwarder(ReducerStore reducerStore, int kind) {
        this.kind = kind;
        this.reducerStore = reducerStore;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Both arguments must be Integers, because the cast and the intValue unboxing fail
                // on other types or on null.
                this.reducerStore.dispatch(new IntRangeTransform(((Integer) first).intValue(), ((Integer) second).intValue(), 0));
                return Unit.INSTANCE;
            case 1:
                this.reducerStore.dispatch(new IntRangeTransform(((Integer) first).intValue(), ((Integer) second).intValue(), 1));
                return Unit.INSTANCE;
            default:
                ChatStreamOutputBatch chatStreamOutputBatch = (ChatStreamOutputBatch) first;
                de.a_2 isStillCurrent = (de.a_2) second;
                Intrinsics.i("batch", chatStreamOutputBatch);
                Intrinsics.i("isStillCurrent", isStillCurrent);
                // The batch is wrapped with isStillCurrent, an id string from
                // ComposeUtilsKt.newIdString and the current wall-clock time in milliseconds. It
                // goes through store.runAction instead of dispatch.
                long currentTimeMillis = System.currentTimeMillis();
                this.reducerStore.store.runAction(new DispatchingCallback(new ConfigurableCallback(de.Adapt.valueSupplier(isStillCurrent), chatStreamOutputBatch, ComposeUtilsKt.newIdString("toString(...)"), currentTimeMillis), 0, (byte) 0));
                return Unit.INSTANCE;
        }
    }
}
