package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Cross-process file locks for the SDXL stage files. Worked out from FinishStageSuspendLambda,
 * which takes the split-admission lock and the request journal's lock through acquireLock,
 * retrying with backoff while it gives null, and closes the guard it gets.
 */
public final class FileLocks {

    private FileLocks() {
    }

    /**
     * Tries once to lock the whole file (created when missing): a guard owning the file, its channel
     * and the lock, or null when another holder has it. Opening the file may throw IOException.
     */
    public static FileLockGuard acquireLock(File file, boolean shared) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        FileChannel channel = raf.getChannel();
        FileLock lock;
        try {
            lock = channel.tryLock(0L, Long.MAX_VALUE, shared);
        } catch (OverlappingFileLockException e) {
            // This process already holds it; to the caller that is the same as another holder.
            lock = null;
        } catch (IOException | RuntimeException e) {
            channel.close();
            raf.close();
            throw e;
        }
        if (lock == null) {
            channel.close();
            raf.close();
            return null;
        }
        return new FileLockGuard(raf, channel, lock);
    }
}
