package app.agent2;

import ee.Intrinsics;

public final class AgentStateException extends IllegalStateException {
    public final String code;

    public AgentStateException(String code, String message) {
        super(message, null);
        Intrinsics.i("message", message);
        this.code = code;
    }
}
