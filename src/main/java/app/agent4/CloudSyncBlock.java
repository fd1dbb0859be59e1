package app.agent4;

import app.sync.ChatStateHolder;
import app.sync.StateFlowKt;

/**
 * The agent workspace's state flows as the package event handlers feed them (PackageEventHandler,
 * by kind): the execution events, the selected task's run feed, the task feed the model list is
 * built from, and the selected task. Each starts empty: no events, an idle run feed, the default
 * feed and no selection.
 */
public final class CloudSyncBlock {
    public final ChatStateHolder pendingState = StateFlowKt.createStateFlow(new AgentEventFeed(7, null, false, false));
    public final ChatStateHolder noticeState = StateFlowKt.createStateFlow(new AgentNoticeFeed());
    public final ChatStateHolder answerState = StateFlowKt.createStateFlow(new AgentModelFeed(null, 1));
    public final ChatStateHolder selectedTaskState = StateFlowKt.createStateFlow(null);
}
