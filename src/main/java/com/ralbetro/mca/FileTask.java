/*
 * Performs one file operation, chosen by kind, each time get() is called: open a read stream,
 * delete a marker file, report free space near the file, or load ADB keys or a pairing connection
 * from the file.
 */
package com.ralbetro.mca;

import adb.AdbKeys;
import adb.AdbPairConnection;
import app.callbacks.ValueSupplier;
import java.io.File;
import java.io.FileInputStream;

public final class FileTask implements ValueSupplier {
    public final File file;
    public final int kind;

    public FileTask(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object get() {
        try {
            switch (kind) {
                case 0:
                    // The opened stream goes to the caller, which then has to close it.
                    return new FileInputStream(this.file);
                case 1:
                    // The result of delete is ignored, so a missing marker is not an error. This
                    // case always returns null.
                    new File(this.file, ".origin").delete();
                    return null;
                case 2:
                    File file = this.file;
                    // Starts from the parent, so the file itself need not exist yet. For
                    // /data/x/y.bin where only /data exists, the loop climbs from /data/x to /data
                    // and queries that.
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        file = parentFile;
                    }
                    // Walk up to the nearest existing ancestor to query free space
                    File file2 = file;
                    while (true) {
                        if (file2 == null) {
                            break;
                        } else if (file2.exists()) {
                            break;
                        } else {
                            file2 = file2.getParentFile();
                        }
                    }
                    if (file2 != null) {
                        file = file2;
                    }
                    long usableSpace = file.getUsableSpace();
                    // Zero is reported as null. This happens, for example, when no ancestor exists
                    // and the query runs on a path that does not exist.
                    return usableSpace > 0 ? Long.valueOf(usableSpace) : null;
                case 3:
                    return AdbKeys.load(this.file);
                case 4:
                    return new AdbPairConnection(this.file);
                default:
                    return AdbKeys.load(this.file);
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves get() as the original throwable without
            // wrapping, such as a FileNotFoundException from case 0.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
