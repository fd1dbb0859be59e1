/*
 * Wraps an approval as one resolution outcome; equality and hashing delegate entirely to that
 * approval, and toString embeds the approval's text.
 */
package agent.approval;

import agent.Approval;
import java.util.Objects;

public final class AlreadyResolved implements ResolutionOutcome {
    public final Approval approval;

    public AlreadyResolved(Approval approval) {
        this.approval = approval;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AlreadyResolved)) {
                return false;
            }
            // Two outcomes are equal exactly when their approvals are equal by Objects.equals.
            if (!Objects.equals(this.approval, ((AlreadyResolved) obj).approval)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.approval.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AlreadyResolved(approval=" + this.approval + ")";
    }
}
