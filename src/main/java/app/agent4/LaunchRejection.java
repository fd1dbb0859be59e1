/*
 * Outcome for a rejected launch, holding a code and a message. Both are passed to l_2.i and then
 * checked with q_2.J0, code first, and a failing check throws IllegalArgumentException. equals and
 * hashCode use both fields.
 */
package app.agent4;

import ah.q_2;
import app.tasks.Formatter;
import ee.l_2;

public final class LaunchRejection implements LaunchOutcome {
    public final String code;
    public final String safeMessage;

    public LaunchRejection(String code, String safeMessage) {
        l_2.i("code", code);
        l_2.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
        if (q_2.J0(code)) {
            throw new IllegalArgumentException("launch rejection code must not be blank");
        }
        if (q_2.J0(safeMessage)) {
            throw new IllegalArgumentException("launch rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchRejection)) {
            return false;
        }
        LaunchRejection launchRejection = (LaunchRejection) obj;
        return l_2.e(this.code, launchRejection.code) && l_2.e(this.safeMessage, launchRejection.safeMessage);
    }

    public final int hashCode() {
        // code is weighted by 31. Code "a" (97) with message "b" (98) gives 97 * 31 + 98 = 3105;
        // swapping them gives 98 * 31 + 97 = 3135, so order matters.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
