/*
 * Describes a failed run as an ApprovalChangedEvent holding an error code, a message and the
 * SpentBudget consumed; only spent is passed to l_2.i in the constructor. equals and hashCode both
 * cover all three fields.
 */
package workflow3;

import agent.SpentBudget;
import common.HashUtils;
import ee.l_2;

public final class FailedWithSpend implements ApprovalChangedEvent {
    public final String errorCode;
    public final String safeMessage;
    public final SpentBudget spent;
    public FailedWithSpend(String errorCode, String safeMessage, SpentBudget spent) { l_2.i("spent",spent);
        this.errorCode = errorCode; this.safeMessage = safeMessage; this.spent = spent; }
    public final boolean equals(final Object object) { if (this==object) { return true; } if ((object instanceof FailedWithSpend) == false) { return false; } final FailedWithSpend other = (FailedWithSpend) object; if (l_2.e(errorCode, other.errorCode) == false) { return false; } if (l_2.e(safeMessage, other.safeMessage) == false) { return false; } if (l_2.e(spent, other.spent) == false) { return false; } return true; }
    public final int hashCode() { return spent.hashCode() + HashUtils.addHash(errorCode.hashCode() * 31, 31, safeMessage); }
    /**
     * FailedWithOutcomes also starts its text form with Failed, so the spent= label is what tells
     * the two apart in logs.
     */
    public final String toString() { return HashUtils.startBuilder("Failed(errorCode=", errorCode, ", safeMessage=", safeMessage, ", spent=").append(spent).append(")").toString(); }
}
