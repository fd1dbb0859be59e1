/*
 * Records an installed bundle directory with its repo id so that it can be recovered. Equality and
 * hashing use the directory and the id, while name mirrors the id for ordering.
 */
package app.models;

import support.Checks;

import java.io.File;

public class RecoverableInstalledBundle {
    public final File bundleDir;
    /**
     * Null-checked in the constructor, unlike bundleDir.
     */
    public final String repoId;
    /** The bundle's name as OrderComparator's default order reads it: the repo id ("root/name"). */
    public final String name;

    public RecoverableInstalledBundle(File bundleDir, String repoId) {
        Checks.checkParameterNotNull("repoId", repoId);
        this.bundleDir = bundleDir;
        this.repoId = repoId;
        // Set to the repoId value itself, so name and repoId always match.
        this.name = repoId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverableInstalledBundle)) {
            return false;
        }
        RecoverableInstalledBundle recoverableInstalledQairtBundle = (RecoverableInstalledBundle) obj;
        // File equality compares abstract pathnames, so two different spellings of the same
        // directory are unequal.
        if (!Checks.isEqual(this.bundleDir, recoverableInstalledQairtBundle.bundleDir)) {
            return false;
        }
        if (!Checks.isEqual(this.repoId, recoverableInstalledQairtBundle.repoId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls bundleDir.hashCode(), so a null bundleDir fails here even though equals tolerates
        // it.
        return this.repoId.hashCode() + (this.bundleDir.hashCode() * 31);
    }

    public final String toString() {
        return "RecoverableInstalledQairtBundle(bundleDir=" + this.bundleDir + ", repoId=" + this.repoId + ")";
    }
}
