/*
 * Wraps one AgentModelTurn as the accepted CompressionConfig outcome, with equality, hash and text
 * form all taken from that turn.
 */
package app.agent5;

import agent.AgentModelTurn;

import ee.l_2;

public final class AcceptedTurn implements CompressionConfig {
    public final AgentModelTurn turn;

    public AcceptedTurn(AgentModelTurn turn) {
        this.turn = turn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcceptedTurn)) {
            return false;
        }
        AcceptedTurn other = (AcceptedTurn) o;
        if (!l_2.e(turn, other.turn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls turn.hashCode() directly, so hashing an instance built with a null turn throws
        // NullPointerException.
        return turn.hashCode();
    }

    @Override
    public final String toString() {
        return "Accepted(turn=" + turn + ")";
    }
}
