/*
 * Result for a checkpoint that was refused, carrying an error code and a message, with value
 * equality over both fields.
 */
package workflow3;

import app.tasks.Formatter;
import runtime.Checks;

public final class CheckpointRejected implements CheckpointResult {

    public final String errorCode;

    public final String safeMessage;

    public CheckpointRejected(String str, String str2) {
        this.errorCode = str;
        this.safeMessage = str2;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CheckpointRejected)) {
            return false;
        }
        CheckpointRejected rejected = (CheckpointRejected)obj;
        if(!Checks.areEqual(this.errorCode, rejected.errorCode)) {
            return false;
        }
        return Checks.areEqual(this.safeMessage, rejected.safeMessage);
    }

    public final int hashCode() {
        // The hash is errorCode's hash times 31 plus safeMessage's hash, consistent with equals.
        // Both fields are dereferenced, so both must be non-null here even though the constructor
        // does not check them.
        return this.safeMessage.hashCode() + (this.errorCode.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("Rejected(errorCode=", this.errorCode, ", safeMessage=", this.safeMessage, ")");
    }
}
