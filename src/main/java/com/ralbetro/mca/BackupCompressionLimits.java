/*
 * Checks backup archive sizes and gives a filename pattern for restored images. The size check
 * throws ConfigIOException on a negative size, on a file over a fixed byte cap, or, for sources of
 * at least 4194304 bytes, on an empty file or a source more than 200 times the file.
 */
package com.ralbetro.mca;

import text.Regex;

public abstract class BackupCompressionLimits {
    /**
     * Matches restored- followed by UUID-style hex groups, an optional eight-hex suffix and an
     * image extension, with hex in either case.
     */
    public static final Regex restoredImagePattern = new Regex("restored-[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}(?:-[0-9a-fA-F]{8})?\\.(?:png|jpg|jpeg|webp|heic|heif)");

    /** restoredImagePattern, under the name ChatTaskCoroutine's unreferenced-asset sweep reads it by. */
    public static final Regex NAME_PATTERN = restoredImagePattern;

    // Rejects negative sizes, oversized archives and suspicious compression ratios above 200:1.
    public static final void validateCompressionSize(long fileSize, long sourceSize) throws ConfigIOException {
        if (fileSize < 0 || sourceSize < 0) {
            throw new ConfigIOException("\u5907\u4efd\u538b\u7f29\u5927\u5c0f\u65e0\u6548", 0);
        }
        if (fileSize > 1090519040L) {
            throw new ConfigIOException("\u5907\u4efd\u538b\u7f29\u6587\u4ef6\u8d85\u8fc7\u5927\u5c0f\u9650\u5236", 0);
        }
        // E.g. source 10,000,000 with file 40,000 gives 40,000 * 200 = 8,000,000, below the
        // source, so it throws; the byte cap above keeps fileSize * 200 well within long range.
        if (sourceSize >= 4194304 && (fileSize == 0 || sourceSize > fileSize * 200)) {
            throw new ConfigIOException("\u5907\u4efd\u538b\u7f29\u6bd4\u8d85\u8fc7\u5b89\u5168\u9650\u5236", 0);
        }
    }
}
