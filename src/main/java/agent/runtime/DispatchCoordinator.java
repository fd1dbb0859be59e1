package agent.runtime;

/**
 * Dispatches an approved agent outbox entry (the dispatch TaggedHolder refers to as
 * dispatchApproved). The step itself, whose saved frame is DispatchApprovedContinuation, stands in
 * CoroutineIntrinsics.dispatchApproved; this coordinator hands each call on to it.
 * The agent runtime's command router (WorkflowEngine) is this coordinator: workflow.AgentService
 * hands its router to the outbox dispatcher as TaggedHolder(coordinator).
 */
public class DispatchCoordinator {
    public Object dispatchApproved(Object entry, kotlin.coroutines.Continuation<?> continuation) {
        return app.toolpkg.CoroutineIntrinsics.dispatchApproved(this, entry, continuation);
    }
}
