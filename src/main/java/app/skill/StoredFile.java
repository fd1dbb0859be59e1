/*
 * Immutable record of a stored file's relative path, byte size and SHA-256 string, whose equals
 * compares all three fields.
 */
package app.skill;

import app.chat3.ComposeUtilsKt;
import l.HashUtils;

public final class StoredFile {
    public final String relativePath;
    public final long sizeBytes;
    public final String sha256;

    /**
     * The constructor takes sizeBytes first and relativePath second, unlike the field order, and
     * it stores the values without range or format checks.
     */
    public StoredFile(long sizeBytes, String relativePath, String sha256) {
        ee.l_2.i("sha256", sha256);
        this.relativePath = relativePath;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredFile)) {
            return false;
        }
        StoredFile storedFile = (StoredFile) obj;
        if (ee.l_2.e(this.relativePath, storedFile.relativePath) && this.sizeBytes == storedFile.sizeBytes && ee.l_2.e(this.sha256, storedFile.sha256)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This uses the same three fields as equals, so equal files hash alike.
        return this.sha256.hashCode() + HashUtils.f(this.sizeBytes, this.relativePath.hashCode() * 31, 31);
    }

    public final String toString() {
        return HashUtils.r(ComposeUtilsKt.k(this.sizeBytes, "AgentSkillStoredFile(relativePath=", this.relativePath, ", sizeBytes="), ", sha256=", this.sha256, ")");
    }
}
