/*
 * Status case for a frozen command that was not run, holding an error code, a message and a tool
 * status. All three go through l_2.i, and all three take part in equality, hashing and the text
 * form.
 */
package agent.runtime;

import agent.AgentToolStatus;
import ee.l_2;
import util.HashUtils;

public final class FrozenCommandNotExecuted implements SkillStatus {
    public final String errorCode;
    public final String safeMessage;
    public final AgentToolStatus toolStatus;

    public FrozenCommandNotExecuted(String errorCode, String safeMessage, AgentToolStatus toolStatus) {
        l_2.i("errorCode", errorCode);
        l_2.i("safeMessage", safeMessage);
        l_2.i("toolStatus", toolStatus);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.toolStatus = toolStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrozenCommandNotExecuted)) {
            return false;
        }
        FrozenCommandNotExecuted notExecuted3 = (FrozenCommandNotExecuted) obj;
        // The two strings are compared through l_2.e, while toolStatus is compared by reference
        // with ==.
        return l_2.e(this.errorCode, notExecuted3.errorCode) && l_2.e(this.safeMessage, notExecuted3.safeMessage) && this.toolStatus == notExecuted3.toolStatus;
    }

    public final int hashCode() {
        // The error code and message are combined first with the 31 multiplier, and the tool
        // status hash is added last without one.
        return this.toolStatus.hashCode() + HashUtils.combineHash(this.errorCode.hashCode() * 31, 31, this.safeMessage);
    }

    public final String toString() {
        // The printed label is "NotExecuted", not the class name.
        StringBuilder sb = new StringBuilder("NotExecuted(errorCode=");
        sb.append(this.errorCode);
        sb.append(", safeMessage=");
        sb.append(this.safeMessage);
        sb.append(", toolStatus=");
        sb.append(this.toolStatus);
        sb.append(")");
        return sb.toString();
    }
}
