/*
 * IllegalStateException that keeps the name of the offending state beside its message; it passes a
 * null cause to super and then hands message by name to l_2.i.
 */
package app.agent2;

import ee.l_2;

public final class InvalidAgentStateException extends IllegalStateException {
    public final String stateName;

    public InvalidAgentStateException(String stateName, String message) {
        super(message, null);
        l_2.i("message", message);
        this.stateName = stateName;
    }

    public final String getStateName() {
        return this.stateName;
    }
}
