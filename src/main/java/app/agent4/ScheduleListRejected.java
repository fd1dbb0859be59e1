/*
 * AgentSignal variant describing a rejected schedule listing by a code and a message. Both are
 * checked only for blankness after assignment, and a blank value throws IllegalArgumentException
 * so no instance holds one. It prints as Rejected(code=..., safeMessage=...).
 */
package app.agent4;

import checks.Checks;
import app.tasks.Formatter;
import text.StringUtils;

public final class ScheduleListRejected implements AgentSignal {
    public final String code;
    public final String safeMessage;

    public ScheduleListRejected(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
        // The code is checked before the message, so when both are blank the code error is the one
        // thrown.
        if (StringUtils.isBlank(code)) {
            throw new IllegalArgumentException("schedule list rejection code must not be blank");
        }
        if (StringUtils.isBlank(safeMessage)) {
            throw new IllegalArgumentException("schedule list rejection message must not be blank");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleListRejected)) {
            return false;
        }
        ScheduleListRejected otherVal = (ScheduleListRejected) other;
        if (!Checks.areEqual(this.code, otherVal.code)) {
            return false;
        }
        if (!Checks.areEqual(this.safeMessage, otherVal.safeMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same polynomial as code hash times 31 plus the message hash, written with the terms
        // swapped; both strings are dereferenced.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
