package app.payload;

import java.io.Closeable;

/**
 * A held payload install lock as PayloadInstaller keeps it: LockHandle (AcquiredResult.lock);
 * closing releases the lock and its channel.
 */
public interface FileLockHandle extends Closeable {
}
