/*
 * Carries a rejected executable action as a CommitOutcome: a code and a safeMessage, both of which
 * must pass the q_2.J0 check in the constructor.
 */
package app.agent4;

import ee.l_2;
import ah.q_2;
import app.tasks.Formatter;

public final class ExecutableActionRejection implements CommitOutcome {

    public final String safeMessage;
    public final String code;

    /**
     * Both fields are stored before validation runs. code is tested first, so when both strings
     * fail q_2.J0 the IllegalArgumentException names the code, and no instance reaches the caller.
     */
    public ExecutableActionRejection(String str, String str2) {
        l_2.i("code", str);
        l_2.i("safeMessage", str2);
        this.code = str;
        this.safeMessage = str2;
        if (q_2.J0(str)) {
            throw new IllegalArgumentException("executable action rejection code must not be blank");
        }
        if (q_2.J0(str2)) {
            throw new IllegalArgumentException("executable action rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutableActionRejection)) {
            return false;
        }
        ExecutableActionRejection executableActionRejection = (ExecutableActionRejection) obj;
        if (!l_2.e(this.code, executableActionRejection.code)) {
            return false;
        }
        if (l_2.e(this.safeMessage, executableActionRejection.safeMessage)) {
            return true;
        }
        return false;
    }

    /**
     * Computes code.hashCode() * 31 + safeMessage.hashCode().
     */
    public final int hashCode() {
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
