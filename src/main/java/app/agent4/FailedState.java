/*
 * Marker with no fields: every instance equals every other, shares one constant hash and prints
 * the same fixed message.
 */
package app.agent4;

public final class FailedState implements AgentUiMarker {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof FailedState;
    }

    @Override
    public final int hashCode() {
        return 1162143544;
    }

    @Override
    public final String toString() {
        return "Failed(message=运行状态暂时无法载入)";
    }
}
