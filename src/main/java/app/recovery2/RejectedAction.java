/*
 * Stateless rejection value: the constructor keeps no field, and any two instances are equal.
 */
package app.recovery2;

// The rejection reason is always MALFORMED_ACTION.
public final class RejectedAction {
    public RejectedAction() {
        ActionRejectReason reason = ActionRejectReason.MALFORMED_ACTION;
    }

    public final String toString() {
        return "Rejected(reason=" + ActionRejectReason.MALFORMED_ACTION + ")";
    }

    /**
     * An enum constant's hash is identity-based, so it is the same for every instance in one
     * process but may differ between JVM runs.
     */
    public final int hashCode() {
        return ActionRejectReason.MALFORMED_ACTION.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedAction)) {
            return false;
        }
        ActionRejectReason reason = ActionRejectReason.MALFORMED_ACTION;
        return true;
    }
}
