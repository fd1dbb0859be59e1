package com.ralbetro.mca;

import app.callbacks.Function1;
import ee.Intrinsics;
import kotlin.Unit;

/**
 * One callback type serving three targets, chosen by kind. 0 forwards non-null text to the
 * controller's fallbackScheduler, its one text setter, and 1 stores cachedModelId, which may be null.
 */
public final class StateUpdateFunction implements Function1 {
    public final LocalAiRuntimeController owner;
    public final int kind;
    @Override
    public final Object c(Object obj) {
        switch (kind) {
            case 0: {
                LocalAiRuntimeController localAiRuntimeController = owner;
                String text = (String) obj;
                Intrinsics.i("it", text);
                localAiRuntimeController.fallbackScheduler.c(text);
                break;
            }
            case 1:
                owner.cachedModelId = (String) obj;
                break;
            default:
                // Every kind other than 0 or 1 lands here. The payload must then be a dh.e1_2, or
                // the cast throws.
                owner.cachedRuntime = (dh.e1_2) obj;
                break;
        }
        return Unit.INSTANCE;
    }

    public StateUpdateFunction(LocalAiRuntimeController localAiRuntimeController, int kind) {
        this.kind = kind;
        this.owner = localAiRuntimeController;
    }
}
