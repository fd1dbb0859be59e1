/*
 * Adapts a one-argument callback to an EventBus. Each invoke wraps its argument in an event chosen
 * by the kind fixed at construction, dispatches it to sink and returns Unit.INSTANCE.
 */
package com.ralbetro.mca;

import app.callbacks.Function1;
import ee.Intrinsics;
import kotlin.Unit;

public final class EventForwarder implements Function1 {
    public final int kind;
    public final EventBus sink;

    public EventForwarder(EventBus eventBus, int kind) {
        this.kind = kind;
        this.sink = eventBus;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 2 cast the argument to Progress, StageProgress and
        // OfflineTranslationDownloadProgress. Any other kind expects a Boolean, so a mismatched
        // argument throws ClassCastException.
        switch (kind) {
            case 0: {
                Progress progress = (Progress) obj;
                Intrinsics.i("progress", progress);
                sink.dispatch(new app.bridge2.StateTransform(progress, 29));
            } break;
            case 1: {
                sink.dispatch(new ModelNotifier((StageProgress) obj, 16));
            } break;
            case 2: {
                sink.dispatch(new ModelNotifier((OfflineTranslationDownloadProgress) obj, 17));
            } break;
            default: {
                sink.dispatch(new StateTransform(((Boolean) obj).booleanValue(), 8));
            }
        }
        return Unit.INSTANCE;
    }
}
