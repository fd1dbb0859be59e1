/*
 * Describes why a runtime operation failed: a code, a message, a retryable flag and optional
 * diagnostics. Value equality and hashing use all four fields, and toString prints them under the
 * DshRuntimeFailure label.
 */
package dsh.model;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import util.HashUtils;

public final class RuntimeFailure {
    public final FailureCode code;
    public final String message;
    public final boolean retryable;
    public final String diagnostics;

    public RuntimeFailure(FailureCode code, String message, boolean retryable, String diagnostics) {
        // code and message must be non-null; diagnostics may be null.
        Intrinsics.checkNotNullParameter("code", code);
        Intrinsics.checkNotNullParameter("message", message);
        this.code = code;
        this.message = message;
        this.retryable = retryable;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeFailure)) {
            return false;
        }
        RuntimeFailure runtimeFailure = (RuntimeFailure) obj;
        // Codes are compared by reference, message and diagnostics by value with null allowed.
        if (this.code != runtimeFailure.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, runtimeFailure.message)) {
            return false;
        }
        if (this.retryable != runtimeFailure.retryable) {
            return false;
        }
        return Intrinsics.areEqual(this.diagnostics, runtimeFailure.diagnostics);
    }

    @Override
    public final int hashCode() {
        // Folds code, message and retryable with factor 31, then adds the diagnostics hash, or 0
        // when it is null; that last step is not multiplied by 31.
        int result = HashUtils.mixBoolean(HashUtils.mixString(this.code.hashCode() * 31, 31, this.message), 31, this.retryable);
        String details = this.diagnostics;
        return result + (details == null ? 0 : details.hashCode());
    }

    @Override
    public final String toString() {
        FailureCode failureCode = this.code;
        String text = this.message;
        boolean canRetry = this.retryable;
        String details = this.diagnostics;
        StringBuilder sb = new StringBuilder("DshRuntimeFailure(code=");
        sb.append(failureCode);
        sb.append(", message=");
        sb.append(text);
        sb.append(", retryable=");
        return MetadataUtils.appendBoolAndStrings(", diagnostics=", details, ")", sb, canRetry);
    }
}
