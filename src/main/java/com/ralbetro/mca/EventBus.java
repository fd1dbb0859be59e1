package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A slice store of the main UI state, as the view model's parts hold it: a UiStore, so a ReducerStore too (one value serves holders of either name). */
public class EventBus extends UiStore {
    public EventBus(MainStore delegate, Function1 reader, Function2 writer) {
        super(delegate, reader, writer);
    }

    /** dispatch under the name MainViewModelActionReference 19 / 24 apply their hub input change by. */
    public final void invoke(Object reducer) {
        dispatch(reducer);
    }
}
