/*
 * Flushes a file or a directory to stable storage and reports the outcome as a DiscardPopupTask
 * value instead of throwing. fileFsync and directoryFsync are two separate instances with
 * identical behaviour, so either can serve both calls. Success returns the shared
 * CacheState.INSTANCE, and any failure's Throwable is turned into text by
 * textutil.ThrowableText.describe.
 */
package app.payload;

import ee.Intrinsics;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import wl.Comparisons;

public final class Fsyncer implements FileSyncer {
    public static final Fsyncer directoryFsync;
    public static final Fsyncer fileFsync;

    static {
        Fsyncer fsyncer = new Fsyncer();
        fileFsync = fsyncer;
        Fsyncer fsyncer2 = new Fsyncer();
        directoryFsync = fsyncer2;
    }

    // Opens the directory read-only and forces it to disk; any failure is reported as Unsupported.
    public DiscardPopupTask syncDirectory(File file) {
        Throwable failure;
        Intrinsics.i("directory", file);
        try {
            // force(true) requests that both content and metadata be written; a directory the
            // platform cannot open as a channel lands in the outer catch.
            FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ);
            try {
                channel.force(true);
            } catch (Throwable th) {
                // The channel and the failure go to y0.a_2.e before the rethrow, so the outer
                // catch still sees and reports the failure.
                y0.a_2.e(channel, th);
                throw th;
            }
            channel.close();
            return CacheState.INSTANCE;
        } catch (Throwable th) {
            failure = th;
        }
        return new UnsupportedResult(textutil.ThrowableText.describe(failure));
    }

    // Syncs the file's descriptor to disk; any failure is reported as Failed.
    public DiscardPopupTask syncFile(File file) {
        Throwable failure;
        try {
            // Opening in "rw" mode creates the file when it does not exist, so syncing a missing
            // path yields an empty file rather than a failure.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            try {
                randomAccessFile.getFD().sync();
            } catch (Throwable th) {
                y0.a_2.e(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            return CacheState.INSTANCE;
        } catch (Throwable th) {
            failure = th;
        }
        return new Failed(textutil.ThrowableText.describe(failure));
    }
}
