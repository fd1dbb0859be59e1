package com.ralbetro.mca;

/**
 * ChatServices.uiEvents: the one-shot UI events the model operations post (ModelRestoreJob 1 sends
 * ModelOperationEvent kind 3 when restoring the model directory fails). send never suspends: the
 * job calls it as a plain call; events wait in a 64-slot buffer (the oldest dropped past that, as
 * EntryHandler's event flow does) for the screen collecting events.
 */
public final class UiEventChannel {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public final void send(Object event) {
        events.tryEmit(event);
    }
}
