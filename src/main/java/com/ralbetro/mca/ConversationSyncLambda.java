/*
 * Pushes the current RuntimeStats into the ReducerStore as long as the conversation is still the
 * latest revision. f builds a fresh instance that carries the given continuation and runs its
 * invokeSuspend at once. invokeSuspend wraps the viewModel state, the id and the store in an
 * ImageActionHandler and dispatches it.
 */
package com.ralbetro.mca;

import app.agent.AgentTaskController;
import app.importer.ImageActionHandler;
import app.inference.RuntimeManager;
import app.inference.RuntimeStats;

public final class ConversationSyncLambda extends ud.i_2 implements de.o_2 {
    public final Long conversationId;
    public final AgentTaskController eventSink;
    public final McaServiceHub localStore;
    public final RuntimeManager viewModel;

    public ConversationSyncLambda(RuntimeManager runtimeManager, AgentTaskController agentTaskController, Long l, McaServiceHub mcaServiceHub, sd.d_2 continuation) {
        super(3, continuation);
        this.viewModel = runtimeManager;
        this.eventSink = agentTaskController;
        this.conversationId = l;
        this.localStore = mcaServiceHub;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        gh.i_2 collector = (gh.i_2) obj;
        Throwable th = (Throwable) obj2;
        sd.d_2 continuation = (sd.d_2) obj3;
        new ConversationSyncLambda(this.viewModel, this.eventSink, this.conversationId, this.localStore, continuation).invokeSuspend(nd.a0_2.a);
        return nd.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.o0(obj);
        Long l = this.conversationId;
        McaServiceHub mcaServiceHub = this.localStore;
        // A null conversationId always dispatches. Otherwise the update goes through only while
        // localStore reports l as its latest revision, so a superseded conversation gets no
        // update.
        if (l == null || mcaServiceHub.isLatestRevision(l)) {
            RuntimeStats runtimeStats = (RuntimeStats) this.viewModel.stateHolder.state.getValue();
            ImageActionHandler imageActionHandler = new ImageActionHandler(runtimeStats, l, mcaServiceHub);
            ReducerStore reducerStore = (ReducerStore) this.eventSink.controller;
            reducerStore.dispatch(de.Adapt.unary(imageActionHandler));
        }
        return nd.a0_2.a;
    }
}
