/*
 * Wraps one AgentAction as an accepted message, a value type whose equality, hash and text form
 * all come from that single wrapped action.
 */
package app.agent5;

import ee.l_2;

public final class AcceptedMessage {
    public final AgentAction message;

    public AcceptedMessage(AgentAction message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcceptedMessage)) {
            return false;
        }
        AcceptedMessage other = (AcceptedMessage) o;
        // Equality rests on l_2.e applied to the two wrapped actions.
        if (!l_2.e(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls message.hashCode() directly, so hashing an instance built with a null message
        // throws NullPointerException.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Accepted(message=" + message + ")";
    }
}
