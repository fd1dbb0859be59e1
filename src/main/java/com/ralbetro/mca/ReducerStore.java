package com.ralbetro.mca;

import app.importer.DispatchLambda;
import androidx.compose.runtime.ComposeLambda;
import com.ralbetro.mca.Notifier;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import runtime.Checks;
import runtime.FunctionReferenceBase;

/**
 * This wraps another ImageTranslationSource. Store and snapshot come from the delegate, while
 * status text goes to the reducer passed in.
 */
public class ReducerStore implements ImageTranslationSource, ReducerStoreView {
    public final ImageTranslationSource delegate;
    public final McaServiceHub store;
    public final FunctionReferenceBase reducerHolder;
    /** The root state as this store's readers read it (the delegate's snapshot). */
    public final RootStateView state;
    /** The same root state view under the name KindedSupplier reads (viewModel.currentState()). */
    public final RootStateView viewModel;
    /**
     * The root state as a UiStateStore (ViewModelActionHandler's tool-turn and assistant steps read current() through
     * it): the delegate's state flow, read on each call.
     */
    public final UiStateStore holder = new UiStateStore(new RootFlow(this), null);

    /** The delegate's state flow, looked up on each read (the delegate is set after this field's initializer). */
    static final class RootFlow implements gh.a1_2 {
        private final ReducerStore store;

        RootFlow(ReducerStore store) {
            this.store = store;
        }

        @Override
        public Object getValue() {
            return this.store.delegate.getState().getValue();
        }

        @Override
        public java.util.List getReplayCache() {
            return java.util.Collections.singletonList(getValue());
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return this.store.delegate.getState().collect(collector, continuation);
        }
    }

    public ReducerStore(ImageTranslationSource delegate, McaServiceHub store, UnaryFunction reducer) {
        this.delegate = delegate;
        this.store = store;
        this.state = new RootStateView(delegate);
        this.viewModel = this.state;
        // The reducer must be a FunctionReferenceBase, because any other UnaryFunction fails this
        // cast.
        reducerHolder = (FunctionReferenceBase) reducer;
    }

    @Override
    public final gh.a1_2 getState() {
        return this.delegate.getState();
    }

    public final ReducerStore getStore(UnaryFunction reducer, BinaryFunction initial) {
        // The new store's status calls point back at this instance's showStatus, so nested stores
        // pass status up the chain.
        return new ReducerStore(this, new McaServiceHub(this, reducer, initial, 6), new ViewModelFunctionReference(1, this, ReducerStore.class, "showStatus", "showStatus(Ljava/lang/String;)V", 0, 0, 26));
    }

    /** getStore under the names AssistantImageToolController / LocalImageServices, AgentRunService, ImageToolGate call it. */
    public final ReducerStore derive(Object reader, Object writer) {
        return getStore(de.Adapt.unary(reader), de.Adapt.binary(writer));
    }

    public final ReducerStore withReducer(Object reader, Object writer) {
        return getStore(de.Adapt.unary(reader), de.Adapt.binary(writer));
    }

    @Override
    public final MainUiState getSnapshot() {
        return delegate.getSnapshot();
    }

    @Override
    public final void showStatus(String s) {
        ((UnaryFunction) this.reducerHolder).invoke(s);
    }

    /** showStatus under the name LocalImageServices, ChatFunctionAdapter ... call it. */
    public final void setStatusMessage(String s) {
        showStatus(s);
    }

    /** dispatch under the names ImageActionHandler / ModelFileUpdate (update) and ChatActionHandler3 (post) use. */
    public final MainUiState update(Object reducer) {
        dispatch(de.Adapt.unary(reducer));
        // The state after the update, for callers that read it (SessionRefreshJob reads its sessions).
        return getSnapshot();
    }

    public final void post(Object reducer) {
        dispatch(de.Adapt.unary(reducer));
    }

    /** Applies the update; gives the state after it (MainViewModelActionReference takes it as MainUiStateMutator). */
    public final MainUiState dispatch(UnaryFunction reducer) {
        Checks.checkParameter("reducer", reducer);
        ComposeLambda initial = new ComposeLambda(3, reducer);
        store.runAction(new DispatchingCallback(de.Adapt.binary(initial), 0, (byte) 0));
        return getSnapshot();
    }

    public final Object select(UnaryFunction reducer) {
        McaServiceHub mcaServiceHub = this.store;
        ComposeLambda initial = new ComposeLambda(4, reducer);
        // select returns the first part of the action result, and selectValue returns the second.
        return mcaServiceHub.runAction(new DispatchLambda(initial, 16)).first;
    }

    /** selectValue for an update given as any one-argument function (UploadImageCoroutine's FailureCode kind 5). */
    public final Object selectValue(Object reducer) {
        return selectValue(de.Adapt.unary(reducer));
    }

    /** selectValue under the name AssistantImageToolController calls (AgentTransaction kind 5's session list). */
    public final Object dispatchForResult(Object reducer) {
        return selectValue(reducer);
    }

    public final Object selectValue(UnaryFunction reducer) {
        McaServiceHub mcaServiceHub = this.store;
        ComposeLambda initial = new ComposeLambda(5, reducer);
        return mcaServiceHub.runAction(new DispatchLambda(initial, 15)).second;
    }
}
