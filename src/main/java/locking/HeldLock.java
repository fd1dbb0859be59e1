package locking;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * A file lock and the channel it was taken on. close() releases the lock, then closes the
 * channel, even when the release fails.
 */
public final class HeldLock implements Closeable {
    public final FileChannel channel;
    public final FileLock lock;
    public final int kind;

    public HeldLock(FileChannel channel, FileLock lock, int kind) {
        this.channel = channel;
        this.lock = lock;
        this.kind = kind;
    }

    @Override
    public void close() throws IOException {
        try {
            if (this.lock.isValid()) {
                this.lock.release();
            }
        } finally {
            this.channel.close();
        }
    }
}
