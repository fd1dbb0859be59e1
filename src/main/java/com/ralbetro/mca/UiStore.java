package com.ralbetro.mca;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A store over one part (slice) of the main UI state. state reads the part; reducers passed to
 * dispatch/update take the part and give the changed part, which writer puts back into the root
 * state in the same atomic update. tryUpdate/updateAndGet/selectValue take reducers that give a
 * Pair of (changed part, result) and return the result.
 */
public class UiStore {
    public final MainStore delegate;
    public final ProducerState state;
    private final Function1 reader;
    private final Function2 writer;

    public UiStore(MainStore delegate, Function1 reader, Function2 writer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        this.delegate = delegate;
        this.reader = reader;
        this.writer = writer;
        this.state = new ProducerState(delegate.flow, reader);
    }

    private static Object apply(Object reducer, Object value) {
        if (reducer instanceof Function1) {
            return ((Function1) reducer).invoke(value);
        }
        if (reducer instanceof app.callbacks.UnaryFunction) {
            return ((app.callbacks.UnaryFunction) reducer).invoke(value);
        }
        throw new IllegalArgumentException("Not a reducer: " + reducer);
    }

    public final void update(Object reducer) {
        this.delegate.update(root -> this.writer.invoke(root, apply(reducer, this.reader.invoke(root))));
    }

    public final void dispatch(Object reducer) {
        update(reducer);
    }

    /** Applies a reducer giving (changed part, result); the part is stored and the result returned. */
    public final Object updateAndGet(Object reducer) {
        Object[] result = new Object[1];
        this.delegate.update(root -> {
            Pair pair = (Pair) apply(reducer, this.reader.invoke(root));
            result[0] = pair.getSecond();
            return this.writer.invoke(root, pair.getFirst());
        });
        return result[0];
    }

    public final Object tryUpdate(Object reducer) {
        return updateAndGet(reducer);
    }

    public final Object selectValue(Object reducer) {
        return updateAndGet(reducer);
    }

    public final void showStatus(String message) {
        this.delegate.showStatus(message);
    }

    public final void setStatusMessage(String message) {
        this.delegate.showStatus(message);
    }

    public final void showError(String message) {
        this.delegate.showStatus(message);
    }

    public final void emitMessage(String message) {
        this.delegate.showStatus(message);
    }
}
