package agent.lease;

import agent.AgentError;
import agent.AgentFailure;
import agent.AgentModelAttemptRef;
import agent.AgentRetryability;
import agent.ErrorCategory;
import app.bridge.Clock2;
import app.localapi.Utils;

public final class AgentFailures {
    public static final Clock2 Companion = new Clock2(22);
    public static final AgentFailures SHARED = new AgentFailures();
    public static final AgentFailures EMPTY = new AgentFailures();

    /** The failure with the default retryability (AFTER_USER_ACTION) and no detail. */
    public static AgentFailure createFailure(String code, ErrorCategory category, String safeMessage, AgentModelAttemptRef attempt) {
        return createFailure(code, category, safeMessage, attempt, null, null, 0x30);
    }

    /** The failure with the given retryability and no detail. */
    public static AgentFailure createFailure(String code, ErrorCategory category, String safeMessage, AgentModelAttemptRef attempt, AgentRetryability retryability) {
        return createFailure(code, category, safeMessage, attempt, retryability, null, 0x20);
    }

    // Bit 0x10 of flags selects the default retryability, bit 0x20 drops the detail.
    public static AgentFailure createFailure(String code, ErrorCategory category, String safeMessage, AgentModelAttemptRef attempt, AgentRetryability retryability, String detail, int flags) {
        // With bit 0x10 set, the retryability argument is ignored, so any value may be passed.
        AgentRetryability effectiveRetryability = (flags & 0x10) != 0 ? AgentRetryability.AFTER_USER_ACTION : retryability;
        // Flags 0x30 give both effects: AFTER_USER_ACTION and no detail.
        String effectiveDetail = (flags & 0x20) != 0 ? null : detail;
        ee.l_2.i("code", code);
        ee.l_2.i("safeMessage", safeMessage);
        ee.l_2.i("attempt", attempt);
        ee.l_2.i("retryability", effectiveRetryability);
        // Constant mask test: the detail is always passed on.
        String forwardedDetail = (0x40 & 0x20) != 0 ? null : effectiveDetail;
        ee.l_2.i("code", code);
        ee.l_2.i("safeMessage", safeMessage);
        ee.l_2.i("attempt", attempt);
        String attemptRef = Utils.concat("agent-attempt:", attempt.attemptId);
        AgentError error = new AgentError(code, category, effectiveRetryability, safeMessage, attemptRef, forwardedDetail, false);
        return new AgentFailure(error);
    }
}
