/*
 * Pairs a relative path and byte size with a ValueSupplier source, and rejects at construction a
 * path that CursorUtil does not accept as normalized, or a size out of range.
 */
package app.skill;

import app.callbacks.ValueSupplier;
import app.runtime3.StringFormatter;
import app.work.CursorUtil;

public final class SourceFile {
    public final String path;
    public final long sizeBytes;
    public final ValueSupplier source;
    /** sizeBytes under the name RuntimeStore.stageSkillSnapshot reads it by. */
    public final long size;

    public SourceFile(String path, long sizeBytes, ValueSupplier source) {
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.source = source;
        this.size = sizeBytes;
        if (!CursorUtil.isNormalizedPath(path)) {
            throw new IllegalArgumentException(StringFormatter.j("source file path is not a normalized relative path: '", path, "'").toString());
        }
        // 268435456 is 256 MiB and is itself allowed, while 268435457 or any negative size throws.
        if (sizeBytes < 0 || sizeBytes > 268435456) {
            throw new IllegalArgumentException("source file size is not bounded");
        }
    }
}
