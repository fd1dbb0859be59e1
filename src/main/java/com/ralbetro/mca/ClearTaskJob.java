package com.ralbetro.mca;

/**
 * The clearing of one background task of a chat owner that TwoArgFunctionReference 11 launches in the chat service's
 * scope once the task is found (session store, owner id, task id, the task store, the mutation guard and the status
 * reporter, kind 0). No file of the tree removes a task from a session or from the state, so the work cannot be told:
 * running it throws IllegalStateException naming this class.
 */
public final class ClearTaskJob implements de.n_2<Object, Object, Object> {
    public final ChatSessionStore chatSessionStore;
    public final String ownerId;
    public final String taskId;
    public final UiStore store;
    public final wiring.GuardCheck mutationGuard;
    public final StatusReporter statusReporter;
    public final int kind;

    public ClearTaskJob(ChatSessionStore chatSessionStore, String ownerId, String taskId, UiStore store,
            wiring.GuardCheck mutationGuard, StatusReporter statusReporter, Object completion, int kind) {
        this.chatSessionStore = chatSessionStore;
        this.ownerId = ownerId;
        this.taskId = taskId;
        this.store = store;
        this.mutationGuard = mutationGuard;
        this.statusReporter = statusReporter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("ClearTaskJob: clearing a background task has no body in the tree");
    }
}
