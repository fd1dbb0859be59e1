/*
 * Immutable record of one ZIP archive entry: its path, whether it is a directory, the compression
 * method code, the compressed and uncompressed sizes, where its local header starts, and an
 * optional Unix mode. It performs no checks. Equality, hashing and the text form all cover the
 * seven fields in the same order, so a field added here must be added to all three.
 */
package app.skill;

import app.chat3.ComposeUtilsKt;
import app.hashing.HashUtils;
import app.localapi.Utils;
import app.tasks.Formatter;
import ee.l_2;

public final class SkillZipEntry {

    public final String path;
    public final boolean isDirectory;
    public final int method;
    public final long compressedSize;
    public final long uncompressedSize;
    public final long localHeaderOffset;
    /**
     * unixMode may be null; equals compares it null-aware, and hashCode then adds nothing for it.
     */
    public final Integer unixMode;

    public SkillZipEntry(final String path, final boolean isDirectory, final int method, final long compressedSize, final long uncompressedSize, final long localHeaderOffset, final Integer unixMode) {
        this.path = path;
        this.isDirectory = isDirectory;
        this.method = method;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.unixMode = unixMode;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SkillZipEntry)) return false;
        final SkillZipEntry that = (SkillZipEntry) other;
        if (!l_2.e(this.path, that.path)) return false;
        if (this.isDirectory != that.isDirectory) return false;
        if (this.method != that.method) return false;
        if (this.compressedSize != that.compressedSize) return false;
        if (this.uncompressedSize != that.uncompressedSize) return false;
        if (this.localHeaderOffset != that.localHeaderOffset) return false;
        return l_2.e(this.unixMode, that.unixMode);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running hash in turn with multiplier 31; path must be
        // non-null because its hashCode is called directly.
        final int base = this.path.hashCode() * 31;
        final int hashCodeOfPath = HashUtils.hashCombineBoolean(base, 31, this.isDirectory);
        final int hashCodeOfMethod = ComposeUtilsKt.hashCombine(this.method, hashCodeOfPath, 31);
        final int hashCodeOfCompressedSize = HashUtils.hashCombineLong(this.compressedSize, hashCodeOfMethod, 31);
        final int hashCodeOfUncompressedSize = HashUtils.hashCombineLong(this.uncompressedSize, hashCodeOfCompressedSize, 31);
        final int hashCodeOfHeaderOffset = HashUtils.hashCombineLong(this.localHeaderOffset, hashCodeOfUncompressedSize, 31);
        // A null unixMode adds 0, so an entry with unixMode 0 hashes the same as one with null,
        // yet equals still tells them apart.
        return (this.unixMode == null) ? hashCodeOfHeaderOffset : (hashCodeOfHeaderOffset + this.unixMode.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = Utils.buildBool("AgentSkillZipEntry(path=", this.path, ", isDirectory=", this.isDirectory, ", method=");
        sb.append(this.method);
        sb.append(", compressedSize=");
        sb.append(this.compressedSize);
        // appendLongFields receives the uncompressed size between its two labels, and the offset
        // value is appended right after, which keeps the text in field order.
        Formatter.appendLongFields(this.uncompressedSize, ", uncompressedSize=", ", localHeaderOffset=", sb);
        sb.append(this.localHeaderOffset);
        sb.append(", unixMode=");
        sb.append(this.unixMode);
        sb.append(")");
        return sb.toString();
    }
}
