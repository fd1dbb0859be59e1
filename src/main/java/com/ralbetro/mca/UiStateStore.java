package com.ralbetro.mca;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Read side of a UI state store: the root MainUiState flow, or a slice of it seen through a
 * reader. current() and a() give the present value, stateFlow()/asFlow() the value as a flow.
 */
public class UiStateStore {
    public final StateFlow source;
    /** Maps the root state to this view's value; null for the root itself. */
    public final Function1 reader;

    public UiStateStore(StateFlow source, Function1 reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.reader = reader;
    }

    /** The present value of this view (the slice, or the root state). */
    @SuppressWarnings("unchecked")
    public final <T> T current() {
        Object root = this.source.getValue();
        return (T) (this.reader == null ? root : this.reader.invoke(root));
    }

    /** The present root state. */
    public final MainUiState a() {
        return (MainUiState) this.source.getValue();
    }

    public final MainUiState getSnapshot() {
        return (MainUiState) this.source.getValue();
    }

    /** This view's value as a state flow; a slice maps each root value through its reader. */
    public final StateFlow stateFlow() {
        return this.reader == null ? this.source : new SliceFlow(this.source, this.reader);
    }

    public final StateFlow asFlow() {
        return stateFlow();
    }

    /** stateFlow / current under the names TwoArgFunctionReference and MainViewModelActionAdapter use. */
    public final gh.a1_2 flow() {
        return this.reader == null && this.source instanceof gh.a1_2 ? (gh.a1_2) this.source : new SliceFlow(this.source, this.reader == null ? (Function1) value -> value : this.reader);
    }

    /** The present value (RootStateView narrows it to the root MainUiState, as ImageActionHandler reads it). */
    public Object value() {
        return current();
    }

    /**
     * A slice store over a reader and a writer, under the name ChatActionHandler3 takes it by (its
     * LoRA selections reset: reader RunStateMapper 23, writer ChatFunctionLambda 17, as
     * ViewModelActionHandler selects them). The view model's store is its MainStore (StateStore), so
     * this is MainStore.derive.
     */
    public final EventBus update(Function1 reader, kotlin.jvm.functions.Function2 writer) {
        return ((MainStore) this).derive(reader, writer);
    }

    /**
     * The slice store over reader and writer under the name TwoArgFunctionReference 8 takes it by (its
     * edit and resend: callbacks.StateReader 15 / StateWriter 9), as update(reader, writer) gives it.
     */
    public final UiStore storeFor(Function1 reader, kotlin.jvm.functions.Function2 writer) {
        return ((MainStore) this).slice(reader, writer);
    }

    /** A state flow that shows each value of the root flow through a reader. */
    static final class SliceFlow implements gh.a1_2 {
        private final StateFlow root;
        private final Function1 reader;

        SliceFlow(StateFlow root, Function1 reader) {
            this.root = root;
            this.reader = reader;
        }

        @Override
        public Object getValue() {
            return this.reader.invoke(this.root.getValue());
        }

        @Override
        public List getReplayCache() {
            return Collections.singletonList(getValue());
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            FlowCollector mapped = (value, cont) -> collector.emit(this.reader.invoke(value), cont);
            return this.root.collect(mapped, continuation);
        }
    }
}
