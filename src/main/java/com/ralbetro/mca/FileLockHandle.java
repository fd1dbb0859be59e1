package com.ralbetro.mca;

import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import results.Failures;

/**
 * Holds an acquired file lock together with its channel.
 *
 * <p>Closing releases the lock if it is still valid and then closes the
 * channel; failures of either step are swallowed.
 */
public final class FileLockHandle implements AutoCloseable {
    public final FileChannel channel;
    public final FileLock lock;

    public FileLockHandle(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /**
     * Synchronized so concurrent closes cannot interleave. The isValid check makes a repeated
     * close skip the release.
     */
    @Override
    public final synchronized void close() {
        try {
            if (lock.isValid()) {
                lock.release();
            }
        } catch (Throwable e) {
            Failures.wrap(e);
        }
        // The channel is closed even when releasing the lock failed.
        try {
            channel.close();
        } catch (Throwable e) {
            Failures.wrap(e);
        }
    }
}
