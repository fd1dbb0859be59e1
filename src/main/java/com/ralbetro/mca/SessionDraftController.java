package com.ralbetro.mca;

/**
 * The session feature (ChatImageCoordinator) under the name ChatActionHandler2 kind 22 reads it by
 * (viewModel.controllers.sessionDrafts): after a draft change of the active session it runs saveJob and
 * syncJob, the feature's two StateAccessor actions (kinds 2 and 3, in the coordinator's order).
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
