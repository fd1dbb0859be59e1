/*
 * Describes a failed launch as an immutable value: a failure code, a message, a retry flag and two
 * optional extras, the diagnostics text and the ProcessTreeKiller host left behind. Equality,
 * hashing and the text form all cover the same five fields, so two results built from equal parts
 * compare and hash alike.
 */
package app.launch;

import app.chat3.ComposeUtilsKt;
import app.process2.ProcessTreeKiller;
import dsh.model.FailureCode;
import l.e0_2;

public final class LaunchFailed implements DialogHost {
    public final FailureCode code;
    public final String diagnostics;
    public final ProcessTreeKiller leftHost;
    public final String message;
    public final boolean retryable;

    public LaunchFailed(FailureCode failureCode, String message, boolean retryable, String diagnostics, ProcessTreeKiller leftHost) {
        ee.l_2.i("message", message);
        this.code = failureCode;
        this.message = message;
        this.retryable = retryable;
        this.diagnostics = diagnostics;
        this.leftHost = leftHost;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchFailed)) {
            return false;
        }
        LaunchFailed launchFailed = (LaunchFailed) obj;
        // The code field is compared with != (reference identity); the other four fields go
        // through ee.l_2.e, and the first mismatch returns false.
        if (this.code != launchFailed.code || !ee.l_2.e(this.message, launchFailed.message) || this.retryable != launchFailed.retryable || !ee.l_2.e(this.diagnostics, launchFailed.diagnostics) || !ee.l_2.e(this.leftHost, launchFailed.leftHost)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing starts from code and folds in message and then retryable, multiplying by 31
        // between fields.
        int hash = e0_2.e(e0_2.d(this.code.hashCode() * 31, 31, this.message), 31, this.retryable);
        String diagnostics = this.diagnostics;
        // A null diagnostics or leftHost adds 0, so results without these extras hash without
        // touching them.
        int hashCode = (hash + (diagnostics == null ? 0 : diagnostics.hashCode())) * 31;
        ProcessTreeKiller processTreeKiller = this.leftHost;
        return hashCode + (processTreeKiller != null ? processTreeKiller.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", retryable=");
        ComposeUtilsKt.appendFlagAndFields(", diagnostics=", this.diagnostics, ", leftHost=", sb, this.retryable);
        return sb.append(this.leftHost).append(")").toString();
    }
}
