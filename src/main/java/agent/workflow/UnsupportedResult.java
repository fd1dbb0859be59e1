/*
 * Marks a step that cannot run, as the StepKind alternative to ExecutableResult. It carries an
 * error code and a message, exposes both through getters, and uses value equality on the pair.
 */
package agent.workflow;

import app.tasks.Formatter;
import ee.l_2;

public final class UnsupportedResult implements StepKind {
    public final String errorCode;
    public final String safeMessage;

    public UnsupportedResult(String errorCode, String safeMessage) {
        // Only safeMessage is checked; errorCode is left unchecked and may be null.
        l_2.i("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getSafeMessage() {
        return this.safeMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedResult)) {
            return false;
        }
        UnsupportedResult unsupportedResult = (UnsupportedResult) obj;
        return l_2.e(this.errorCode, unsupportedResult.errorCode) && l_2.e(this.safeMessage, unsupportedResult.safeMessage);
    }

    public final int hashCode() {
        // Computed as 31 * errorCode hash + safeMessage hash over the two fields equals compares.
        // A null errorCode hashes as 0.
        return this.safeMessage.hashCode() + ((this.errorCode == null ? 0 : this.errorCode.hashCode()) * 31);
    }

    public final String toString() {
        return Formatter.format("Unsupported(errorCode=", this.errorCode, ", safeMessage=", this.safeMessage, ")");
    }
}
