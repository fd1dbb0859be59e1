/*
 * One file of a patch: its relative path, the SHA-256 expected before and after the change, and
 * the new bytes. content is a byte array, so equals and hashCode use Arrays.equals and
 * Arrays.hashCode to compare and hash it element by element rather than by array identity.
 */
package app.recovery;

import ee.Intrinsics;
import app.util.HashUtils;
import app.runtime3.StringFormatter;

import java.util.Arrays;

public final class PatchFile {
    public final String relativePath;
    public final String baseSha256;
    public final String newSha256;
    public final byte[] content;

    public PatchFile(String relativePath, String baseSha256, String newSha256, byte[] content) {
        this.relativePath = relativePath;
        this.baseSha256 = baseSha256;
        this.newSha256 = newSha256;
        // The array reference is stored as given, so later writes to the caller's array change
        // this value and its hash.
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PatchFile)) {
            return false;
        }
        PatchFile patchFile = (PatchFile) obj;
        return Intrinsics.e(this.relativePath, patchFile.relativePath) && Intrinsics.e(this.baseSha256, patchFile.baseSha256) && Intrinsics.e(this.newSha256, patchFile.newSha256) && Arrays.equals(this.content, patchFile.content);
    }

    public final int hashCode() {
        String baseSha256 = this.baseSha256;
        // baseSha256 is the only field hashed with an explicit null guard, where null counts as 0;
        // relativePath is dereferenced directly.
        return Arrays.hashCode(this.content) + HashUtils.mixHash(((this.relativePath.hashCode() * 31) + (baseSha256 == null ? 0 : baseSha256.hashCode())) * 31, 31, this.newSha256);
    }

    public final String toString() {
        // Arrays.toString prints every byte of content, so the text grows with the file size.
        String arrays = Arrays.toString(this.content);
        StringBuilder sb = HashUtils.startBuilder("DshPatchFile(relativePath=", this.relativePath, ", baseSha256=", this.baseSha256, ", newSha256=");
        return StringFormatter.finishBuilder(sb, this.newSha256, ", content=", arrays, ")");
    }
}
