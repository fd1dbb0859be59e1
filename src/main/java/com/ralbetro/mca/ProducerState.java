package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/** The read side of one slice store (see UiStore). */
public class ProducerState extends UiStateStore {
    public ProducerState(StateFlow source, Function1 reader) {
        super(source, reader);
    }
}
