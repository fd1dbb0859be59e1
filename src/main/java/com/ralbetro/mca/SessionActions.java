package com.ralbetro.mca;

import callbacks.Guard;
import callbacks.SessionsSink;

/**
 * The session feature (ChatImageCoordinator) under the name TwoArgFunctionReference's session commands
 * read it by (viewModel.controllers.sessionActions: branch, rename): busyGuard its busy check,
 * sessionsSink its session write, statusReporter the container's status reporter (the one its image
 * library controller holds), and selectChatSession, which opens a session (the view model opens sessions
 * through this feature: MainViewModel.openSession).
 */
public abstract class SessionActions extends SessionDraftController {
    public final Guard busyGuard;
    public final SessionsSink sessionsSink;
    public final StatusReporter statusReporter;

    protected SessionActions(Object store, Object busyCheck, Object persistCallback, Object saveJob, Object syncJob, Object statusReporter) {
        super(store, busyCheck, persistCallback, saveJob, syncJob);
        this.busyGuard = new Guard(this.busyCheck);
        this.sessionsSink = new SessionsSink(this.persistCallback);
        this.statusReporter = (StatusReporter) statusReporter;
    }

    /** Opens the session (MainViewModelSession's openSession on the coordinator). */
    public abstract void selectChatSession(String sessionId);
}
