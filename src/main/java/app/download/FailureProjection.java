/*
 * Immutable view of a failure for display: a FailureCode with title, message, action label and two
 * flags. equals checks the six fields in turn, the code by reference and the strings through
 * ee.l_2.e, and hashCode folds the same fields in the same order through HashCodes helpers with
 * multiplier 31, adding runtimeExited last with Boolean.hashCode.
 */
package app.download;

import dsh.model.FailureCode;
import hashing.HashCodes;

public final class FailureProjection {
    public final FailureCode code;
    public final String message;
    public final String primaryActionLabel;
    public final boolean retryable;
    public final boolean runtimeExited;
    public final String title;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureProjection)) {
            return false;
        }
        FailureProjection that = (FailureProjection) other;
        if (this.code != that.code) {
            return false;
        }
        if (!ee.l_2.e(this.title, that.title)) {
            return false;
        }
        if (!ee.l_2.e(this.message, that.message)) {
            return false;
        }
        if (this.retryable != that.retryable) {
            return false;
        }
        if (!ee.l_2.e(this.primaryActionLabel, that.primaryActionLabel)) {
            return false;
        }
        return this.runtimeExited == that.runtimeExited;
    }

    public int hashCode() {
        return Boolean.hashCode(this.runtimeExited) + HashCodes.mixString(HashCodes.mixBoolean(HashCodes.mixString(HashCodes.mixString(this.code.hashCode() * 31, 31, this.title), 31, this.message), 31, this.retryable), 31, this.primaryActionLabel);
    }

    /**
     * Parameter order is code, title, message, retryable, primaryActionLabel, runtimeExited, which
     * differs from the field declaration order; callers must follow the parameters.
     */
    public FailureProjection(FailureCode code, String title, String message, boolean retryable, String primaryActionLabel, boolean runtimeExited) {
        this.code = code;
        this.title = title;
        this.message = message;
        this.retryable = retryable;
        this.primaryActionLabel = primaryActionLabel;
        this.runtimeExited = runtimeExited;
    }

    public String toString() {
        // The label printed is DshFailureProjection, not the class name.
        StringBuilder builder = new StringBuilder("DshFailureProjection(code=");
        builder.append(this.code);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", retryable=");
        builder.append(this.retryable);
        builder.append(", primaryActionLabel=");
        builder.append(this.primaryActionLabel);
        builder.append(", runtimeExited=");
        builder.append(this.runtimeExited);
        builder.append(")");
        return builder.toString();
    }
}
