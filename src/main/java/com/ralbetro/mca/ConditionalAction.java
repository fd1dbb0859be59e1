/*
 * Wraps a callback so that flag gates it: kinds 6 and 7 run the delegate only when flag is true,
 * and every other kind, including unknown values, runs it only when flag is false. Each call
 * returns Unit.INSTANCE whether or not the delegate ran.
 */
package com.ralbetro.mca;

import app.callbacks.Function0;
import kotlin.Unit;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Function0 delegate;

    /**
     * kind selects only the polarity of the flag test in invoke.
     */
    public ConditionalAction(boolean flag, Function0 delegate, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.delegate = delegate;
    }

    /** The same action over a plain click callback (AgentHomeComponents.ConfirmDialog's dismiss request). */
    public ConditionalAction(boolean flag, de.a_2 delegate, int kind) {
        this(flag, de.Adapt.function0(delegate), kind);
    }

    @Override
    public final Object invoke() {
        // Example: with kind 0 and flag true nothing runs, while with kind 6 and flag true the
        // delegate runs once.
        switch (this.kind) {
            case 0:
                if (!this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (!this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (!this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 are the only branches that invert the test.
                if (this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (!this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.flag) {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
