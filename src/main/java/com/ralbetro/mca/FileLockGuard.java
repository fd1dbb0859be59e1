/*
 * Owns an open file, its channel and a lock on that channel, and closes all three together, for
 * example at the end of a try-with-resources block. Closing runs in a fixed order: first the lock,
 * then the channel, then the file.
 */
package com.ralbetro.mca;

import a.ResultKt;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class FileLockGuard implements AutoCloseable {
    public final RandomAccessFile file;
    public final FileChannel channel;
    public final FileLock lock;

    public FileLockGuard(RandomAccessFile file, FileChannel channel, FileLock lock) {
        this.file = file;
        this.channel = channel;
        this.lock = lock;
    }

    @Override
    public final void close() {
        // Failures are swallowed so every later step still runs.
        try {
            // Each object is shut down before the one it depends on: the lock before its channel,
            // and the channel before the file that supplied it.
            lock.release();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        try {
            channel.close();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        try {
            file.close();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }
}
