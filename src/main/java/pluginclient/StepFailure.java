/*
 * Failure of one step, with a FailureCode, a message and optional detail. It has the same shape as
 * FailedWithDiagnostics but is not a LoadResult, and it is compared, hashed and printed over all
 * three fields.
 */
package pluginclient;

import ee.l_2;

import dsh.model.FailureCode;

import app.metadata.MetadataUtils;

import util.HashUtils;

public final class StepFailure {
    public final FailureCode code;
    public final String message;
    public final String detail;

    public StepFailure(FailureCode failureCode, String str, String str2) {
        // Only message goes to l_2.i. code is stored as given, but hashCode calls it directly, so
        // a null code throws there.
        l_2.i("message", str);
        this.code = failureCode;
        this.message = str;
        this.detail = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StepFailure) {
                StepFailure stepFailure = (StepFailure) obj;
                // code is compared by reference and the two strings through l_2.e.
                if (this.code != stepFailure.code || !l_2.e(this.message, stepFailure.message) || !l_2.e(this.detail, stepFailure.detail)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null detail adds 0 to the hash.
        return (this.detail == null ? 0 : this.detail.hashCode()) + HashUtils.hashStep(this.code.hashCode() * 31, 31, this.message);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StepFailure(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", detail=");
        return MetadataUtils.appendTwo(sb, this.detail, ")");
    }
}
