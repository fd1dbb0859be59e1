/*
 * Run outcome with an error code and a message whose hash and text treat possible side effects as
 * a constant false.
 */
package agent.runtime;

import app.tasks.Formatter;
import ee.l_2;
import util.HashUtils;

public final class Failed implements AgentRunOutcome {
    public final String errorCode;
    public final String safeMessage;

    public Failed(String errorCode, String safeMessage) {
        l_2.i("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object obj) {
        Failed failed;
        return (obj instanceof Failed) && this.errorCode.equals((failed = (Failed) obj).errorCode) && l_2.e(this.safeMessage, failed.safeMessage) && true == true;
    }

    public final int hashCode() {
        // Adding Boolean.hashCode(false) follows the formula Denied uses for its flag. A Failed
        // and a Denied with the same code, message and a false flag therefore hash alike, while
        // equals still separates them by type.
        return Boolean.hashCode(false) + HashUtils.combineHash(this.errorCode.hashCode() * 31, 31, this.safeMessage);
    }

    public final String toString() {
        return Formatter.concat("Failed(errorCode=", this.errorCode, ", safeMessage=", this.safeMessage, ", possibleSideEffects=false)");
    }
}
