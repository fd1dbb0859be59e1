/*
 * Carries a payload root directory as the ArraySchema outcome paired with RefusedResult; equality,
 * hash and text all come from that one File.
 */
package app.payload;

import ee.Intrinsics;
import java.io.File;

public final class AdmittedResult implements ArraySchema {
    public final File payloadRoot;

    public AdmittedResult(File file) {
        this.payloadRoot = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdmittedResult)) {
            return false;
        }
        AdmittedResult admittedResult = (AdmittedResult) obj;
        // File equality compares abstract path names, so two File objects naming the same
        // directory by different spellings can compare unequal.
        if (!Intrinsics.areEqual(this.payloadRoot, admittedResult.payloadRoot)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.payloadRoot.hashCode();
    }

    public final String toString() {
        return "Admitted(payloadRoot=" + this.payloadRoot + ")";
    }
}
