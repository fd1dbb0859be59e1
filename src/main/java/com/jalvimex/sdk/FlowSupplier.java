/*
 * A supplier that hands target to one of three onClose handlers chosen by kind. 0 uses
 * LlmWrapper's handler and 1 uses VlmWrapper's, both with a StreamFlow. Any other kind passes an
 * AtomicBoolean to ModelManagerWrapper's handler.
 */
package com.jalvimex.sdk;

import app.callbacks.ValueSupplier;

import flows.StreamFlow;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlowSupplier implements ValueSupplier {
    public final int kind;
    public final Object target;

    public FlowSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return LlmWrapper$generateStreamFlow$1.onClose((StreamFlow) target);
            case 1:
                return VlmWrapper$generateStreamFlow$1.onClose((StreamFlow) target);
            default:
                return ModelManagerWrapper$pullFlow$1.onClose((AtomicBoolean) target);
        }
    }
}
