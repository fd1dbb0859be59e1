/*
 * Holds an evaluation error as a code plus a message, compared by both fields; it is the failing
 * EvalResult shape beside EvalValue.
 */
package workflow3;

import app.tasks.Formatter;
import ee.l_2;

/**
 * Evaluation failure, the error counterpart of EvalValue. hashCode dereferences both fields, so
 * both must be non-null to hash.
 */
public final class EvalFailure implements EvalResult {
    public final String code;
    public final String safeMessage;

    public EvalFailure(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvalFailure)) {
            return false;
        }
        EvalFailure errorResult3 = (EvalFailure) obj;
        if (!l_2.e(this.code, errorResult3.code)) {
            return false;
        }
        return l_2.e(this.safeMessage, errorResult3.safeMessage);
    }

    public final int hashCode() {
        // The hash is 31 times the code's hash plus the message's hash, in the same field order
        // equals uses; code hash 1 and message hash 2 give 33.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("Error(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
