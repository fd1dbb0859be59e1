package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The root store of the main UI state, under the name the service wiring (app.chat4.ServiceWiring)
 * and the view model's Java readers give it; StateStore (the view model's name) extends it and the
 * Kotlin name AppStore is an alias of it. Every change goes through update, which applies a
 * reducer to the present state atomically (compare-and-set, retried when another update won), so
 * a reducer may run more than once and must not have side effects. slice gives a store over one
 * part of the state. The same root is the ReducerStore parent that AppContainer and ServiceWiring
 * call select on: select gives a ReducerStore over one part (as ReducerStore.getStore does for a
 * nested part).
 */
public class MainStore extends ProducerState implements ImageTranslationSource, ConversationStateHolder, StoreScope, ModelRegistry {
    public final MutableStateFlow flow;

    public MainStore(MainUiState initial) {
        this(StateFlowKt.MutableStateFlow(initial));
    }

    private MainStore(MutableStateFlow flow) {
        super(flow, null);
        this.flow = flow;
    }

    public final kotlinx.coroutines.flow.StateFlow state() {
        return this.flow;
    }

    /** Applies reducer to the present state and publishes its result; returns the new state. */
    public final MainUiState update(Function1 reducer) {
        while (true) {
            Object current = this.flow.getValue();
            MainUiState next = (MainUiState) reducer.invoke(current);
            if (this.flow.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    /** The installed local image models now (ModelRegistry: TokenCountCoroutine reads them off the measurement host). */
    @Override
    public final LocalImageModelList snapshot() {
        return new LocalImageModelList(((MainUiState) this.flow.getValue()).localImageModels);
    }

    /** Sets the status line shown to the user. */
    public final void showStatus(String message) {
        update(state -> withStatus((MainUiState) state, message));
    }

    /** A store over the part of the state that reader picks; writer puts a changed part back. */
    public final EventBus slice(Function1 reader, Function2 writer) {
        return new EventBus(this, reader, writer);
    }

    /** slice under the name the generation hub's Kotlin (AppComponentFactory) calls it. */
    public final EventBus derive(Function1 reader, Function2 writer) {
        return slice(reader, writer);
    }

    /**
     * The ReducerStore over the part reader picks (ServiceWiring, AppContainer); writer puts a part back. It is the
     * slice store (ReducerCallback, a UiStore: the same ReducerStore with the slice's Pair reducers), as the
     * view-model dispatcher's Java (ReducerCallback) and the cloud API quick test (app.bridge2.ContinuationTask 15,
     * UiStore) read it.
     */
    public final ReducerCallback select(Function1 reader, Function2 writer) {
        return new ReducerCallback(this, reader, writer);
    }

    /** select under the name PageContentLambda (StoreScope) calls it by. */
    @Override
    @SuppressWarnings("unchecked")
    public final <T> T obtainStore(Object reader, Object writer) {
        return (T) select((Function1) reader, (Function2) writer);
    }

    @Override
    public final void updateStatus(String status) {
        showStatus(status);
    }

    @Override
    public final gh.a1_2 getState() {
        return new UiStateStore.SliceFlow(this.flow, state -> state);
    }

    /** The state with only the status message changed. */
    static MainUiState withStatus(MainUiState state, String message) {
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, false, false, null, null, null, null, false, null, null,
                null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, null, null, null, null, null, null, null, false, null, null, null, null,
                null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null,
                null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null,
                null, false, null, null, message, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, false, false, null, null, null, null, null, null, false, null, null, null,
                -1, -1, -1, -2049, -1);
    }

    /** The state with only the app update state changed (the update host's writes, AppServiceHub kind 8). */
    public static MainUiState withAppUpdate(MainUiState state, AppUpdateState appUpdate) {
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, false, false, null, null, null, null, false, null, null,
                null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, null, null, null, null, null, null, null, false, null, null, null, null,
                null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null,
                null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null,
                null, false, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, false, false, null, null, null, null, null, null, false, null, null, appUpdate,
                -1, -1, -1, -1, -262145);
    }
}
