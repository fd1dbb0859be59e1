/*
 * Records an import saved under a revisionId, together with the file name, a runnable flag and
 * diagnostics; equality and the hash cover all four fields.
 */
package app.loader;

import java.util.List;

import hashing.HashUtils;
import runtime.Intrinsics;

public final class SavedResult implements ImportRevision {

    public final String fileName;

    public final String revisionId;

    public final boolean runnable;

    public final List diagnostics;

    /**
     * The constructor takes diagnostics before runnable, the reverse of the field order, so
     * positional calls must follow this parameter list.
     */
    public SavedResult(String fileName, String revisionId, List diagnostics, boolean runnable) {
        this.fileName = fileName;
        this.revisionId = revisionId;
        this.runnable = runnable;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SavedResult) {
                SavedResult o = (SavedResult) other;
                // Only fileName is compared with Intrinsics.areEqual; revisionId and diagnostics
                // call equals on this object's fields.
                if ((Intrinsics.areEqual(this.fileName, o.fileName)) && (this.revisionId.equals(o.revisionId)) && (this.runnable == o.runnable) && (this.diagnostics.equals(o.diagnostics))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // A null fileName contributes 0; revisionId, runnable and diagnostics then follow in that
        // order, and diagnostics is added last without a further multiplication.
        int i = (this.fileName == null ? 0 : this.fileName.hashCode()) * 31;
        int i2 = HashUtils.hashString((i), 31, this.revisionId);
        int i3 = HashUtils.hashBoolean((i2), 31, this.runnable);
        return this.diagnostics.hashCode() + ((i3));
    }

    @Override
    public final String toString() {
        StringBuilder sb =  HashUtils.startBuilder("Saved(fileName=", this.fileName, ", revisionId=", this.revisionId, ", runnable=")
        .append(this.runnable)
        .append(", diagnostics=")
        .append(this.diagnostics)
        .append(")");
        return (sb.toString());
    }

}
