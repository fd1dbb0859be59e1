package com.ralbetro.mca;

/**
 * The handler app.ui.ScreenLambda opcode 3 (built nowhere) hands each entry update to: its events
 * channel takes one packed (key, index, label) value per call, for whoever collects it.
 */
public final class EntryHandler {
    public final Events events = new Events();

    /** The updates as a flow; emit offers one without suspending. */
    public static final class Events {
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        public boolean emit(Object update) {
            return this.flow.tryEmit(update);
        }
    }
}
