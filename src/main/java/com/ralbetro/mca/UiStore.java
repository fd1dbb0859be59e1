package com.ralbetro.mca;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A store over one part (slice) of the main UI state: the ReducerStore (the one slice store; its
 * McaServiceHub kind 6 runs dispatch/update on the part and writes it back into the root state)
 * built by MainStore.slice, with the slice-level members its holders (EventBus's users) call.
 * state reads the part (it hides ReducerStore's root view); delegate is the root store.
 * tryUpdate/updateAndGet take reducers that give a Pair of (changed part, result) and return the
 * result; selectValue is ReducerStore's, which does the same through the store (McaServiceHub kind 6).
 */
public class UiStore extends ReducerStore {
    public final MainStore delegate;
    public final ProducerState state;
    private final Function1 reader;
    private final Function2 writer;

    public UiStore(MainStore delegate, Function1 reader, Function2 writer) {
        // Status lines go to the root store (ViewModelFunctionReference id 26 over it).
        super(delegate, new McaServiceHub(delegate, reader, writer, 6),
                new ViewModelFunctionReference(1, delegate, MainStore.class, "showStatus", "showStatus(Ljava/lang/String;)V", 0, 0, 26));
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

    /** dispatch for any reducer form (ReducerStore's dispatch takes a UnaryFunction). */
    public final void dispatch(Object reducer) {
        update(reducer);
    }

    /**
     * Applies a reducer giving (changed part, result); the part is stored and the result returned.
     * A reducer that gives the changed part alone (not a Pair: ChatActionHandler2 20's session pin
     * toggle, AgentTransaction 7) has it stored and returned, as a state flow's updateAndGet does.
     */
    public final Object updateAndGet(Object reducer) {
        Object[] result = new Object[1];
        this.delegate.update(root -> {
            Object reduced = apply(reducer, this.reader.invoke(root));
            if (!(reduced instanceof Pair)) {
                result[0] = reduced;
                return this.writer.invoke(root, reduced);
            }
            Pair pair = (Pair) reduced;
            result[0] = pair.getSecond();
            return this.writer.invoke(root, pair.getFirst());
        });
        return result[0];
    }

    public final Object tryUpdate(Object reducer) {
        return updateAndGet(reducer);
    }

    /** dispatch under the name MainViewModelActionAdapter 1 hands its web search reducers to the store by. */
    public final void emit(Object reducer) {
        dispatch(reducer);
    }

    public final void showError(String message) {
        showStatus(message);
    }

    public final void emitMessage(String message) {
        showStatus(message);
    }
}
