package com.ralbetro.mca;

import actions.KnowledgeLibraryPort;

/**
 * The knowledge library import TwoArgFunctionReference 9 launches in the chat service's scope (library id and a
 * flag, between the service's start and finish callbacks, refused while the mutation guard blocks, results into the
 * service's store). The knowledge library port carries no import step and no file of the tree holds the import, so
 * the work cannot be told: running it throws IllegalStateException naming this class.
 */
public final class KnowledgeImportJob implements de.n_2<Object, Object, Object> {
    public final AgentRunCallback onStart;
    public final KnowledgeLibraryPort libraryPort;
    public final String libraryId;
    public final boolean flag;
    public final AgentRunCallback onFinish;
    public final wiring.GuardCheck mutationGuard;
    public final ReducerStore store;

    public KnowledgeImportJob(AgentRunCallback onStart, KnowledgeLibraryPort libraryPort, String libraryId, boolean flag,
            AgentRunCallback onFinish, wiring.GuardCheck mutationGuard, ReducerStore store, Object completion) {
        this.onStart = onStart;
        this.libraryPort = libraryPort;
        this.libraryId = libraryId;
        this.flag = flag;
        this.onFinish = onFinish;
        this.mutationGuard = mutationGuard;
        this.store = store;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("KnowledgeImportJob: the knowledge library import has no body in the tree");
    }
}
