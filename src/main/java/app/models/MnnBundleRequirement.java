/*
 * Pairs a list of bundle paths with a display name as an immutable value. Equality, hashing and
 * text all cover exactly those two fields.
 */
package app.models;

import support.Checks;

import java.util.List;

public final class MnnBundleRequirement {
    public final String displayName;
    public final List paths;

    public MnnBundleRequirement(List paths, String displayName) {
        // Only displayName is null-checked; hashCode also calls paths.hashCode(), so a null paths
        // list fails there.
        Checks.checkParameterNotNull("displayName", displayName);
        this.paths = paths;
        this.displayName = displayName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MnnBundleRequirement)) {
            return false;
        }
        MnnBundleRequirement mnnBundleRequirement = (MnnBundleRequirement) obj;
        if (!Checks.isEqual(this.paths, mnnBundleRequirement.paths)) {
            return false;
        }
        if (!Checks.isEqual(this.displayName, mnnBundleRequirement.displayName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the paths hash times 31 with the displayName hash, matching the fields that equals
        // compares.
        return this.displayName.hashCode() + (this.paths.hashCode() * 31);
    }

    public final String toString() {
        return "MnnBundleRequirement(paths=" + this.paths + ", displayName=" + this.displayName + ")";
    }
}
