/*
 * Forwards values from upstream flows into the shared state of a CloudSyncBlock. A single class
 * serves four streams, and the kind chosen at construction decides how each emitted value is cast
 * and where it is stored. Kind 0 replaces the pending event feed, kind 1 publishes a loaded
 * snapshot, and kind 2 publishes a task list as a model feed. Any other kind resolves a selected
 * task id against a task feed. Each branch returns Unit.INSTANCE at once, without suspending.
 */
package app.agent4;

import agent.AgentSnapshot;
import agent.AgentTask;
import app.sync.ChatStateHolder;
import app.sync.EventEmitter;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PackageEventHandler implements EventEmitter {
    /**
     * Fixed for the life of the handler. The emitted object must match the type its branch casts
     * to, or emit throws ClassCastException.
     */
    public final int kind;
    public final CloudSyncBlock block;

    public PackageEventHandler(CloudSyncBlock cloudSyncBlock, int i) {
        this.kind = i;
        this.block = cloudSyncBlock;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                AgentEventFeed agentEventFeed = (AgentEventFeed) obj;
                this.block.pendingState.set(agentEventFeed);
                return Unit.INSTANCE;
            case 1:
                AgentSnapshot agentSnapshot = (AgentSnapshot) obj;
                // Wraps the snapshot in LoadedSnapshot before emitting it as the notice state.
                this.block.noticeState.emit(null, new LoadedSnapshot(agentSnapshot));
                return Unit.INSTANCE;
            case 2:
                List<AgentTask> list = (List) obj;
                // Wraps the task list in AgentModelFeed before emitting it as the answer state.
                this.block.answerState.emit(null, new AgentModelFeed(list, 4));
                return Unit.INSTANCE;
            default:
                // Expects a Pair of the selected task id (possibly null) and the AgentTaskFeed to
                // search.
                Pair pair = (Pair) obj;
                ChatStateHolder chatStateHolder = this.block.selectedTaskState;
                String str = (String) pair.getFirst();
                AgentTaskFeed agentTaskFeed = (AgentTaskFeed) pair.getSecond();
                Object obj2 = null;
                if (str != null) {
                    // Looks up the task with the selected id; an unknown id leaves the selection as it is.
                    Iterator it = agentTaskFeed.tasks.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(((AgentTask) next).taskId, str)) {
                            obj2 = next;
                            break;
                        }
                    }
                    AgentTask agentTask = (AgentTask) obj2;
                    if (agentTask != null) {
                        chatStateHolder.emit(null, agentTask);
                    }
                } else {
                    // A null id clears the selection, unlike an unknown id, which keeps the
                    // current one.
                    chatStateHolder.set(null);
                }
                return Unit.INSTANCE;
        }
    }
}
