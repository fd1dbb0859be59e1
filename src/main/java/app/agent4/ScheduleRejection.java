/*
 * AgentPackageState holding a rejected schedule's code and message. Only safeMessage is passed to
 * l_2.i. Both are then checked with q_2.J0, code first, and a failing check throws
 * IllegalArgumentException.
 */
package app.agent4;

import ah.q_2;
import app.tasks.Formatter;
import ee.l_2;

public final class ScheduleRejection implements AgentPackageState {
    public final String code;
    public final String safeMessage;

    public ScheduleRejection(String code, String safeMessage) {
        l_2.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
        if (q_2.J0(code)) {
            throw new IllegalArgumentException("schedule rejection code must not be blank");
        }
        if (q_2.J0(safeMessage)) {
            throw new IllegalArgumentException("schedule rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleRejection)) {
            return false;
        }
        ScheduleRejection scheduleRejection = (ScheduleRejection) obj;
        return l_2.e(this.code, scheduleRejection.code) && l_2.e(this.safeMessage, scheduleRejection.safeMessage);
    }

    public final int hashCode() {
        // As in the other rejections, code is weighted by 31: code "a" with message "b" gives
        // 3105.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // Prints with the same Rejected prefix as the other rejection types.
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
