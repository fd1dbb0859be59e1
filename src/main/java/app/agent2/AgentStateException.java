package app.agent2;

import ee.Intrinsics;

public final class AgentStateException extends IllegalStateException {
    public final String code;

    public AgentStateException(String code, String message) {
        Intrinsics.i("message", message);
        super(message, null);
        this.code = code;
    }
}
