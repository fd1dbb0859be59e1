package com.ralbetro.mca;

/**
 * What ChatActionHandler2 kind 22 (a message's pin toggle, AgentStateUpdater 3 over the message slice)
 * reads as viewModel.controllers.sessionDrafts: the chat run coordinator's message store, then saveJob
 * and syncJob after a change, its pendingLoad and pendingSave (as ChatActionLambda 20 runs them).
 * The session feature (ChatImageCoordinator) extends it too, with its two StateAccessor actions.
 */
public abstract class SessionDraftController extends ChatInputController {
    public final de.a_2 saveJob;
    public final de.a_2 syncJob;

    protected SessionDraftController(Object store, Object busyCheck, Object persistCallback, Object saveJob, Object syncJob) {
        super(store, busyCheck, persistCallback);
        this.saveJob = (de.a_2) saveJob;
        this.syncJob = (de.a_2) syncJob;
    }
}
