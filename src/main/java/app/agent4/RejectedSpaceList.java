/*
 * Space list result that reports a refusal with a code and a message meant for display. The
 * constructor throws IllegalArgumentException if the check on either value fails, code first.
 * Equality and hashing cover both strings.
 */
package app.agent4;

import app.tasks.Formatter;

public final class RejectedSpaceList implements AgentListResult {

    public final String code;

    public final String safeMessage;

    public RejectedSpaceList(String str, String str2) {
        this.code = str;
        this.safeMessage = str2;
        if (ah.q_2.J0(str)) {
            throw new IllegalArgumentException("list rejection code must not be blank");
        }
        if (ah.q_2.J0(str2)) {
            throw new IllegalArgumentException("list rejection message must not be blank");
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedSpaceList)) {
            return false;
        }
        RejectedSpaceList rejectedList2 = (RejectedSpaceList) obj;
        if (!ee.l_2.e(this.code, rejectedList2.code)) {
            return false;
        }
        if (!ee.l_2.e(this.safeMessage, rejectedList2.safeMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the code hash plus the message hash, the same fold the other
        // value types use.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }


    @Override
    public final String toString() {
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
