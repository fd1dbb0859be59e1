package com.ralbetro.mca;

/**
 * The state a slice store's parent holds at the moment an action runs (worked out from
 * ReducerStore.dispatch / DispatchingCallback variant 0 and McaServiceHub.runAction kind 6, which
 * hands it to the action beside the slice, as McaServiceHub.update kind 5 hands in the ledger's
 * state): for a store over MainStore the MainUiState, for a nested store its parent's slice.
 */
public final class ChatSnapshot {
    public final Object state;

    public ChatSnapshot(Object state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "ChatSnapshot(state=" + state + ")";
    }
}
