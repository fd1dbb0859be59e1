/*
 * Pairs a file with an optional expected SHA-256 string and compares them as a value.
 */
package app.agent2;

import ee.Intrinsics;
import java.io.File;

public final class ReadTarget {
    public final File file;
    public final String expectedSha256;

    public ReadTarget(File file, String expectedSha256) {
        this.file = file;
        this.expectedSha256 = expectedSha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadTarget)) {
            return false;
        }
        ReadTarget versionTarget = (ReadTarget) obj;
        if (!Intrinsics.e(this.file, versionTarget.file)) {
            return false;
        }
        String str = this.expectedSha256;
        String str2 = versionTarget.expectedSha256;
        // The hash is compared null-safely: two targets for the same file that both have no hash
        // are equal, while a null hash never equals a set one. hashCode counts a null hash as 0.
        return str == null ? str2 == null : str2 != null && str.equals(str2);
    }

    @Override
    public final int hashCode() {
        int hash = this.file.hashCode() * 31;
        String str = this.expectedSha256;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ReadTarget(file=" + this.file + ", expectedSha256=" + this.expectedSha256 + ")";
    }
}
