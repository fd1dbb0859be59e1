package com.ralbetro.mca;

/**
 * AgentRunService's supplier over itself under the name persistChatSessions builds it by
 * (ContentLambda(this, 1)): the same shape as KindedSupplier (the service and a kind), which does the
 * work; kind 1 gives the service's current view-model state.
 */
public final class ContentLambda extends KindedSupplier {
    public ContentLambda(AgentRunService service, int kind) {
        super(service, kind);
    }
}
