/*
 * Pairs a relative path with the SHA-256 string it is expected to have. The root kind is always
 * PAYLOAD and is fixed rather than stored.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManagedFile {
    @NotNull public final String relativePath;
    @NotNull public final String expectedSha256;

    public ManagedFile(@NotNull String relativePath, @NotNull String expectedSha256) {
        this.relativePath = relativePath;
        this.expectedSha256 = expectedSha256;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof ManagedFile)) return false; ManagedFile rhs = (ManagedFile) other; return this.relativePath.equals(rhs.relativePath) && this.expectedSha256.equals(rhs.expectedSha256); }
    /**
     * The root kind is folded into the hash and printed by toString, but as a constant it cannot
     * affect equality, which compares only the path and the digest.
     */
    @Override public int hashCode() { int result = this.relativePath.hashCode(); result = 31 * result + this.expectedSha256.hashCode(); result = 31 * result + ManagedRootKind.PAYLOAD.hashCode(); return result; }
    @Override public String toString() { return "DshManagedFile(relativePath=" + this.relativePath + ", expectedSha256=" + this.expectedSha256 + ", root=" + ManagedRootKind.PAYLOAD + ")"; }
}
