package app.approval;

/**
 * The owner of two suspending steps of a tool call's approval whose saved frames re-enter it:
 * resolveUserAnswer (agent.runtime.ResolveUserAnswerContinuation) and resumeResult (ResultContinuation),
 * both keeping the run, the tool runtime command, the approval id and its state. Each frame calls
 * back with itself on resume; no first call of either step exists in this code, so a frame can only
 * reach them if it was never started, and that is an error.
 */
public final class ApprovalFlow {
    private ApprovalFlow() {
    }

    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public static Object resolveUserAnswer(Object run, Object command, Object approvalId, sd.d_2 frame) {
        throw notStarted("resolveUserAnswer");
    }

    public static Object resumeResult(Object run, Object command, Object approvalId, sd.d_2 frame) {
        throw notStarted("resumeResult");
    }
}
