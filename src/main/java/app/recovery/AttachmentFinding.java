/*
 * Records the outcome of checking one attachment: the AttachmentRef checked, the AttachmentStatus
 * reached and a detail text. Two findings are equal only when all three match.
 */
package app.recovery;

import app.metadata.a_2;
import ee.l_2;

public final class AttachmentFinding {
    public final AttachmentRef ref;
    public final AttachmentStatus status;
    public final String detail;

    public AttachmentFinding(AttachmentRef ref, AttachmentStatus status, String detail) {
        // Only detail is passed to l_2.i, and that happens before any field is set. ref and status
        // are stored without such a call.
        l_2.i("detail", detail);
        this.ref = ref;
        this.status = status;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentFinding)) {
            return false;
        }
        AttachmentFinding other = (AttachmentFinding) o;
        if (!l_2.e(ref, other.ref)) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (!l_2.e(detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds ref, status and detail with a 31 multiplier, in the same order equals checks them,
        // so equal findings always hash alike.
        int result = ref.hashCode() * 31;
        result = (status.hashCode() + result) * 31;
        return detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The builder is filled up to the detail label here, and a_2.s is given the detail and the
        // closing parenthesis to finish the text.
        return a_2.s(new StringBuilder("DshAttachmentFinding(ref=").append(ref).append(", status=").append(status)
                .append(", detail="), detail, ")");
    }
}
