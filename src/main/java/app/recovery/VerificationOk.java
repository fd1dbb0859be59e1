/*
 * Success record, printed as Ok, holding a root directory, a kernel entry string, a
 * string-to-string map of critical files, an archive SHA-256 and a file count. It only stores
 * these values; equality and hashing cover all five, and every reference field must be non-null.
 */
package app.recovery;

import java.io.File;
import java.util.LinkedHashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerificationOk {
    @NotNull public final File root;
    @NotNull public final String kernelEntry;
    /**
     * The LinkedHashMap keeps insertion order for iteration, but map equality ignores order, so
     * two results listing the same pairs in a different order compare equal.
     */
    @NotNull public final LinkedHashMap<String, String> criticalFiles;
    @NotNull public final String archiveSha256;
    public final long fileCount;

    public VerificationOk(@NotNull File root, @NotNull String kernelEntry, @NotNull LinkedHashMap<String, String> criticalFiles, @NotNull String archiveSha256, long fileCount) {
        this.root = root;
        this.kernelEntry = kernelEntry;
        this.criticalFiles = criticalFiles;
        this.archiveSha256 = archiveSha256;
        this.fileCount = fileCount;
    }



    /**
     * root is compared with File.equals, which matches path names only; the contents under it play
     * no part in equality.
     */
    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof VerificationOk)) return false; VerificationOk rhs = (VerificationOk) other; return this.root.equals(rhs.root) && this.kernelEntry.equals(rhs.kernelEntry) && this.criticalFiles.equals(rhs.criticalFiles) && this.archiveSha256.equals(rhs.archiveSha256) && this.fileCount == rhs.fileCount; }
    @Override public int hashCode() { int result = this.root.hashCode(); result = 31 * result + this.kernelEntry.hashCode(); result = 31 * result + this.criticalFiles.hashCode(); result = 31 * result + this.archiveSha256.hashCode(); result = 31 * result + Long.hashCode(this.fileCount); return result; }
    @Override public String toString() { return "Ok(root=" + this.root + ", kernelEntry=" + this.kernelEntry + ", criticalFiles=" + this.criticalFiles + ", archiveSha256=" + this.archiveSha256 + ", fileCount=" + this.fileCount + ")"; }
}
