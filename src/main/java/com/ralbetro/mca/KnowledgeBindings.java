package com.ralbetro.mca;

import java.util.List;

/**
 * The knowledge base binding write TwoArgFunctionReference 28 runs: the sessions with (session id, knowledge base ids)
 * go through the view model's chat session write port (MainViewModel.knowledgeBindings), whose write binds the session
 * to those knowledge bases.
 */
public final class KnowledgeBindings {
    private KnowledgeBindings() {
    }

    public static Object persist(ChatSessionWritePort port, List sessions, kotlin.Pair pending, Long version) {
        return port.persist(sessions, pending, version);
    }
}
