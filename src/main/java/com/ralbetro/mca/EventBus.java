package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A slice store of the main UI state (see UiStore), as the view model's parts hold it. */
public final class EventBus extends UiStore {
    public EventBus(MainStore delegate, Function1 reader, Function2 writer) {
        super(delegate, reader, writer);
    }
}
