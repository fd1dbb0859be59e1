/*
 * Routes one Consumer callback to one of several targets, chosen by an integer kind fixed at
 * construction. Kinds 0 to 3 forward the value to a typed function object. Any other kind treats
 * the target as a map entry and the value as an ImageRecord.
 */
package com.ralbetro.mca;

import app.dispatch2.SwitchLambda;
import java.util.Map;
import java.util.function.Consumer;
import records.ImageRecord;

public final class ConsumerSwitch implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // The cast is checked only at call time. A target whose class does not match its kind
        // throws ClassCastException on the first accept, not in the constructor.
        switch (kind) {
            case 0:
                ((JsonFallbackLookup) target).invoke(value);
                return;
            case 1:
                ((DelegatingFunction) target).invoke(value);
                return;
            // Kind 2 runs exactly as kind 1 does.
            case 2:
                ((DelegatingFunction) target).invoke(value);
                return;
            case 3:
                ((SwitchLambda) target).invoke(value);
                return;
            default:
                // Copies the wrapped map entry's key onto the record.
                ((ImageRecord) value).key = (String) ((Map.Entry) target).getKey();
                return;
        }
    }
}
