package com.ralbetro.mca;

/** The root store of the main UI state under the view model's name for it (the work is MainStore's). */
public final class StateStore extends MainStore {
    /**
     * The suspend deleter of a message by id (a zc.b_2) that app.bridge2.ContinuationTask variant 14 calls; nothing in
     * the tree sets it yet.
     */
    public Object deleter;

    /**
     * The read-only view of the state flow (kotlinx's ReadonlyStateFlow, gh.m0_2) under the field name StateSupplier
     * kind 26 hands UiStateHolder.
     */
    public final gh.m0_2 state = new gh.m0_2(this.flow);

    /** slice under the name MainViewModelActionReference 19 / 24 advance the store by (the hub input slice). */
    public final EventBus advance(kotlin.jvm.functions.Function1 reader, kotlin.jvm.functions.Function2 writer) {
        return slice(reader, writer);
    }

    public StateStore(MainUiState initial) {
        super(initial);
    }
}
