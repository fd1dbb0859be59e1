package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

/**
 * Kind 0 expects an ErrorMessageMapper that returns a ReentrantLock. Every other kind expects a
 * key-to-Mutex function (app.chat4.ValueMapper kinds 5 and 14) that returns a coroutine Mutex;
 * kind 1 and the default behave the same.
 */
public final class FunctionSwitch implements Function {
    public final Function1 delegate;
    public final int kind;

    public FunctionSwitch(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return (ReentrantLock) ((ErrorMessageMapper) this.delegate).invoke(value);
            case 1:
                return (mh.Mutex) ((app.chat4.ValueMapper) this.delegate).invoke(value);
            default:
                return (mh.Mutex) ((app.chat4.ValueMapper) this.delegate).invoke(value);
        }
    }
}
