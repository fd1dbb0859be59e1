/*
 * Pairs a rejection code with a message and refuses construction when either fails the ah.q_2.J0
 * check. It gives the pair value equality and a text form labelled Rejected, and it implements
 * MaintenanceController.
 */
package app.agent4;

import java.util.Objects;

public final class AgentItemRejection implements MaintenanceController {

    public final String rejectionCode;

    public final String safeMessage;

    public AgentItemRejection(String rejectionCode, String safeMessage) {
        this.rejectionCode = rejectionCode;
        this.safeMessage = safeMessage;
        // The code is checked before the message, so when both fail, the exception reports the
        // code. The fields are assigned first, but no object is returned when a check fails.
        if (ah.q_2.J0(rejectionCode)) {
            throw new IllegalArgumentException("item action rejection code must not be blank");
        }
        if (ah.q_2.J0(safeMessage)) {
            throw new IllegalArgumentException("item action rejection message must not be blank");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentItemRejection)) {
            return false;
        }
        AgentItemRejection other = (AgentItemRejection) o;
        return Objects.equals(rejectionCode, other.rejectionCode)
            && Objects.equals(safeMessage, other.safeMessage);
    }

    @Override
    public int hashCode() {
        int result = rejectionCode.hashCode() * 31;
        return safeMessage.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Rejected(code=" + rejectionCode + ", safeMessage=" + safeMessage + ")";
    }
}
