/*
 * Failed parse outcome holding an error code and the list of diagnostics that explain it;
 * NodeValidation.rejected builds one with a single diagnostic.
 */
package comfy.model;

import java.util.List;

import abi.AbiSets;
import runtime.ObjectChecks;
import video.model.DownloadError;

public final class Rejected extends outcomes.ParseResult {
    public final DownloadError code;
    public final List diagnostics;

    public Rejected(DownloadError code, List diagnostics) {
        this.code = code;
        this.diagnostics = diagnostics;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) obj;
        // The code is compared by identity and the diagnostics by list equality, so the order of
        // diagnostics matters.
        return this.code == rejected.code && ObjectChecks.areEqual(this.diagnostics, rejected.diagnostics);
    }

    public final int hashCode() {
        // Both fields are dereferenced, so the code and the diagnostics list must be non-null
        // before hashing.
        return this.diagnostics.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "Rejected(code=" + this.code + ", diagnostics=" + this.diagnostics + ")";
    }
}
