package app.agent2;

/**
 * The owner of two suspending steps whose saved frames re-enter it: handleState (the chat commit's
 * CommitContinuation) and collectImports (SuspendTaskContinuation). Each frame calls back with
 * itself on resume; no first call of either step exists in this code, so a frame can only reach
 * them if it was never started, and that is an error. It is also the flow collector of ScopedFlow's
 * kind 0 (emit, whose frame is FrameContinuation).
 */
public final class ImportCoroutine implements app.sync.FlowCollector {
    /**
     * Kind 0, the run-snapshot collector (worked out from ScopedFlow's kind 0, which collects a run
     * table flow through it, and from its frame FrameContinuation, whose saved locals are the run
     * row and the run's task, run, open question and approval): on each row the flow emits, the
     * run's stored state is read again as an AgentSnapshot (RunSnapshotLoader over the queries'
     * run store, AgentQueries.primary as the agent runtime builds it) and passed downstream; a run
     * that is gone passes null.
     */
    public final app.sync.FlowCollector downstream;
    public final app.work.AgentQueries queries;
    public final String runId;
    public final int kind;

    public ImportCoroutine(app.sync.FlowCollector downstream, app.work.AgentQueries queries, String runId, int kind) {
        this.downstream = downstream;
        this.queries = queries;
        this.runId = runId;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, sd.Continuation completion) {
        FrameContinuation frame;
        if (completion instanceof FrameContinuation
                && (((FrameContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FrameContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FrameContinuation(this, completion);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        switch (frame.label) {
            case 0:
                if (value == null) {
                    outcome = null;
                } else {
                    frame.current = value instanceof AgentRunEntity ? (AgentRunEntity) value : null;
                    frame.label = 1;
                    outcome = new RunSnapshotLoader((AgentChatStore) queries.primary, runId).load(frame);
                    if (outcome == suspended) {
                        return outcome;
                    }
                }
                break;
            case 1:
                outcome = frame.result;
                rethrow(outcome);
                break;
            case 2:
                rethrow(frame.result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (outcome instanceof agent.AgentSnapshot) {
            agent.AgentSnapshot snapshot = (agent.AgentSnapshot) outcome;
            frame.stepA = snapshot.task;
            frame.stepB = snapshot.run;
            frame.stepC = snapshot.question;
            frame.stepD = snapshot.approval;
        }
        frame.frames = downstream;
        frame.label = 2;
        Object emitted = downstream.emit(outcome, frame);
        if (emitted == suspended) {
            return emitted;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void rethrow(Object result) {
        Throwable failure = nd.m_2.exceptionOf(result);
        if (failure != null) {
            throw ImportCoroutine.<RuntimeException>sneaky(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable failure) throws T {
        throw (T) failure;
    }

    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public Object handleState(Object state, Object frame) {
        throw notStarted("handleState");
    }

    public Object collectImports(Object source, Object frame) {
        throw notStarted("collectImports");
    }
}
