/*
 * Failure branch of LogicResult. It pairs an error code with a message under value equality, and
 * LogicEvaluator returns it for every rejected config, input or limit.
 */
package workflow3;

import app.tasks.Formatter;
import ee.Intrinsics;

public final class LogicFailure implements LogicResult {
    public final String errorCode;
    public final String safeMessage;

    public LogicFailure(String errorCode, String safeMessage) {
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogicFailure)) {
            return false;
        }
        LogicFailure errorResult2 = (LogicFailure) other;
        return Intrinsics.areEqual(this.errorCode, errorResult2.errorCode) && Intrinsics.areEqual(this.safeMessage, errorResult2.safeMessage);
    }

    @Override
    public final int hashCode() {
        // Computes errorCode*31 + safeMessage with int wraparound. A null field makes this throw.
        return this.safeMessage.hashCode() + (this.errorCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.concat("Error(code=", this.errorCode, ", safeMessage=", this.safeMessage, ")");
    }
}
