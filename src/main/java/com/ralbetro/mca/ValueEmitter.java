/*
 * Casts each argument to StateValue and passes it to target.j, then returns Unit.INSTANCE. Both
 * kinds do the same thing, and an argument of any other type throws ClassCastException.
 */
package com.ralbetro.mca;

import app.callbacks.Function1;
import gh.c1_2;
import models.StateValue;
import kotlin.Unit;

public final class ValueEmitter implements Function1 {
    public final int kind;
    public final c1_2 target;

    public ValueEmitter(c1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.j((StateValue) obj);
                return Unit.INSTANCE;
            default:
                this.target.j((StateValue) obj);
                return Unit.INSTANCE;
        }
    }
}
