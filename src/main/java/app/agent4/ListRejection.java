/*
 * ModelSession result for a rejected list request, holding a code and a message. Both are passed
 * to l_2.i and then checked with q_2.J0, code first, and a failing check throws
 * IllegalArgumentException. equals and hashCode use both fields.
 */
package app.agent4;

import ah.q_2;
import app.tasks.Formatter;
import ee.l_2;

public final class ListRejection implements ModelSession {
    public final String code;
    public final String safeMessage;

    public ListRejection(String code, String safeMessage) {
        l_2.i("code", code);
        l_2.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
        if (q_2.J0(code)) {
            throw new IllegalArgumentException("list rejection code must not be blank");
        }
        if (q_2.J0(safeMessage)) {
            throw new IllegalArgumentException("list rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListRejection)) {
            return false;
        }
        ListRejection listRejection = (ListRejection) obj;
        return l_2.e(this.code, listRejection.code) && l_2.e(this.safeMessage, listRejection.safeMessage);
    }

    public final int hashCode() {
        // Weighted as in the other rejections: code.hashCode() * 31 plus safeMessage.hashCode().
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // The text starts with Rejected, the same as LaunchRejection, so two rejection types with
        // equal fields print identically.
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
