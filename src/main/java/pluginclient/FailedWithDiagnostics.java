/*
 * LoadResult for a load that failed, carrying a FailureCode, a message and optional diagnostics
 * text. LoaderConfig.loaderNotReady builds one with code LOADER_NOT_READY and null diagnostics.
 * equals, hashCode and toString cover all three fields.
 */
package pluginclient;

import ee.l_2;

import dsh.model.FailureCode;

import app.metadata.MetadataUtils;

import util.HashUtils;

public final class FailedWithDiagnostics implements LoadResult {
    public final FailureCode code;
    public final String message;
    public final String diagnostics;

    public FailedWithDiagnostics(FailureCode failureCode, String str, String str2) {
        // Only message goes to l_2.i. code is stored as given, but hashCode calls it directly, so
        // a null code throws there.
        l_2.i("message", str);
        this.code = failureCode;
        this.message = str;
        this.diagnostics = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedWithDiagnostics) {
                FailedWithDiagnostics failedWithDiagnostics = (FailedWithDiagnostics) obj;
                // code is compared by reference and the two strings through l_2.e.
                if (this.code != failedWithDiagnostics.code || !l_2.e(this.message, failedWithDiagnostics.message) || !l_2.e(this.diagnostics, failedWithDiagnostics.diagnostics)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = HashUtils.hashStep(this.code.hashCode() * 31, 31, this.message);
        String str = this.diagnostics;
        // Null diagnostics adds 0 to the hash.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        // Printed under the label Failed rather than the class name.
        StringBuilder sb = new StringBuilder("Failed(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", diagnostics=");
        return MetadataUtils.appendTwo(sb, this.diagnostics, ")");
    }
}
