package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.StandardOpenOption;

import app.payload.LockHandle;

/**
 * The file lock a split-SDXL request lease is held under (SupportUtils.acquirePhaseRequestLease).
 * tryAcquire takes it without waiting: null when another holder (a recovery, another phase) has it.
 */
public final class LeaseLocks {
    private LeaseLocks() {
    }

    public static LockHandle tryAcquire(File lockPath, boolean create) throws IOException {
        FileChannel channel = create
                ? FileChannel.open(lockPath.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE)
                : FileChannel.open(lockPath.toPath(), StandardOpenOption.WRITE);
        FileLock lock;
        try {
            lock = channel.tryLock();
        } catch (OverlappingFileLockException e) {
            lock = null;
        } catch (IOException | RuntimeException e) {
            channel.close();
            throw e;
        }
        if (lock == null) {
            channel.close();
            return null;
        }
        return new LockHandle(channel, lock, 0);
    }
}
