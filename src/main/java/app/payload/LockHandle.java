/*
 * Owns a FileChannel and the FileLock taken on it and gives up both when closed, with kind
 * choosing between two release paths. On either path the lock is released first and the channel is
 * closed afterwards, whatever the release does.
 */
package app.payload;

import a.a_2;
import java.io.Closeable;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.spi.AbstractInterruptibleChannel;

public final class LockHandle implements Closeable, FileLockHandle {
    public final int kind;
    public final FileChannel channel;
    public final FileLock lock;

    public LockHandle(FileChannel channel, FileLock lock, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.lock = lock;
    }

    @Override
    public final void close() {
        // Kind 0 releases unconditionally; a failure from either step goes to a_2.s, and the
        // channel close is still attempted after a failed release.
        switch (kind) {
            case 0:
                try {
                    this.lock.release();
                } catch (Throwable th) {
                    a_2.s(th);
                }
                try {
                    this.channel.close();
                } catch (Throwable th2) {
                    a_2.s(th2);
                }
                return;
            default: {
                FileLock fileLock = this.lock;
                AbstractInterruptibleChannel fileChannel = this.channel;
                try {
                    // Any other kind releases only a lock that is still valid, so a lock that was
                    // already released is left alone.
                    if (fileLock.isValid()) {
                        fileLock.release();
                    }
                } catch (Exception e) {
                    // a failed release is ignored; the channel is still closed below
                } catch (Throwable th) {
                    // A Throwable that is not an Exception, such as an Error, still closes the
                    // channel first and is then rethrown to the caller.
                    try {
                        fileChannel.close();
                    } catch (Throwable th2) {
                        a_2.s(th2);
                    }
                    throw th;
                }
                try {
                    fileChannel.close();
                } catch (Throwable th) {
                    a_2.s(th);
                }
                return;
            }
        }
    }
}
