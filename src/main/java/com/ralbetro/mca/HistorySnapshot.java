package com.ralbetro.mca;

/**
 * The history snapshot that TwoArgFunctionReference holds as historySnapshot. Its Java callers only hold and pass it on
 * (to MainViewModel.persistSessions, the session save whose failure restores this state): rollback is the state the
 * history is rolled back to (a ConversationRollbackState, MainViewModelSupport.rollbackSnapshot; held untyped).
 */
public final class HistorySnapshot {
    public final Object rollback;

    public HistorySnapshot(Object rollback) {
        this.rollback = rollback;
    }
}
