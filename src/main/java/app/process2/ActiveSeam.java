/*
 * Immutable record of an installed seam that serves as a launch prerequisite. It holds the plugin
 * path relative to the home, the plugin digest, the install time and the row owner, and compares
 * and hashes all four. TerminalSeamInstaller builds it after writing the plugin and stamps
 * atMillis from its clock supplier.
 */
package app.process2;

import androidx.annotation.NonNull;

/**
 * The installed terminal seam: the plugin path relative to the home, the
 * SHA-256 of the plugin bytes, when it was installed and who owns the patch row.
 */
public final class ActiveSeam implements LaunchPrerequisite {

    public ActiveSeam(
            @NonNull String pluginRelativePath,
            @NonNull String sha256,
            long atMillis,
            @NonNull RowOwner rowOwner) {
        this.pluginPath = pluginRelativePath;
        this.sha256 = sha256;
        this.atMillis = atMillis;
        this.owner = rowOwner;
    }

    public final @NonNull String pluginPath;
    public final @NonNull String sha256;
    public final long atMillis;
    public final @NonNull RowOwner owner;

    @Override
    public final @NonNull String describe() {
        // Shows at most the first 12 characters of the digest: a 64-character hex digest gives its
        // first 12, while a shorter string such as "abc" is shown whole instead of throwing.
        return "seam=active sha=" + sha256.substring(0, Math.min(12, sha256.length()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSeam)) {
            return false;
        }
        final ActiveSeam seam = (ActiveSeam) other;
        // The owner is compared by identity, so two seams that differ only in owner are unequal;
        // hashCode below mixes the same four fields, which keeps equal seams hashing alike.
        return pluginPath.equals(seam.pluginPath)
                && sha256.equals(seam.sha256)
                && atMillis == seam.atMillis
                && owner == seam.owner;
    }

    @Override
    public final int hashCode() {
        final int pathHash = pluginPath.hashCode() * 31;
        // 1325297954 stands for the fixed module specifier
        final int withSpecifier = ((sha256.hashCode() + pathHash) * 31 + 1325297954) * 31;
        final int withTime = (Long.hashCode(atMillis) + withSpecifier) * 31;
        return owner.hashCode() + withTime;
    }

    @Override
    public final @NonNull String toString() {
        return "Active(pluginRelativePath=" + pluginPath
                + ", sha256=" + sha256
                + ", moduleSpecifier=@mca/dsh-terminal-bridge, atMillis=" + atMillis
                + ", rowOwner=" + owner
                + ")";
    }
}
