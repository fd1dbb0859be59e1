package app.agent2;

import ee.Intrinsics;

public final class AgentStateException extends IllegalStateException {
    public final String code;

    /** A state failure without a code of its own (CommandContinuation's unreadable command rows). */
    public AgentStateException(String message) {
        this(null, message);
    }

    public AgentStateException(String code, String message) {
        super(message, null);
        Intrinsics.i("message", message);
        this.code = code;
    }
}
