package agent.lease;

import agent.AgentRetryability;

/**
 * A failed cloud model call: FailedTurn under the stream's name. The two-argument form is the one the stream
 * uses where it names no retry policy (no body, or a parser error after the stream); it is never retried.
 */
public final class ModelFailure extends FailedTurn implements ModelOutcome {

    public ModelFailure(String code, String safeMessage, AgentRetryability retryability) {
        super(code, safeMessage, retryability);
    }

    public ModelFailure(String code, String safeMessage) {
        this(code, safeMessage, AgentRetryability.NEVER);
    }
}
