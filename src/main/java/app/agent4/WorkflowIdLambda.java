package app.agent4;

/**
 * The continuation a workflow run port's unavailableRun resumes (the frame of the
 * workflowIdLambda call): the run receipt it is resumed with is its outcome, and a failure is
 * rethrown to the caller.
 */
public final class WorkflowIdLambda extends ud.c_2 {
    public WorkflowIdLambda(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        Throwable failure = nd.m_2.exceptionOf(result);
        if (failure instanceof Exception) {
            throw (Exception) failure;
        }
        if (failure != null) {
            throw (Error) failure;
        }
        return result;
    }
}
