/*
 * Undoes one held resource when closed: either a lease on a SessionManager slot or a file lock
 * kept alongside a prepared image input and upscaler. Both forms share the fields, whose meaning
 * changes with kind, so each must be read only as its constructor set it.
 */
package app.runtime;

import com.ralbetro.mca.FileLockHandle;
import com.ralbetro.mca.LocalImagePreparedInput;
import com.ralbetro.mca.LocalImagePreparedUpscaler;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.ServiceAdapter;
import dsh.error.RequestIdentity;
import ee.Intrinsics;

// kind 0 releases a SessionManager slot; any other kind closes the held file lock.
public final class LeaseHandle implements AutoCloseable {
    public final int kind;
    public final AutoCloseable closeable;
    public final Object input;
    public final Object released;
    public final Object target;

    /**
     * Lease form: closeable is the manager, input the adapter that occupies the slot, released a
     * once-only flag, and target the adapter's request identity.
     */
    public LeaseHandle(SessionManager sessionManager, ServiceAdapter serviceAdapter) {
        this.kind = 0;
        this.closeable = sessionManager;
        this.input = serviceAdapter;
        new AtomicBoolean(false);
        this.released = new AtomicBoolean(false);
        this.target = (RequestIdentity) serviceAdapter.delegate;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            case 0:
                // The flag makes release happen once; repeated closes return immediately.
                if (((AtomicBoolean) this.released).compareAndSet(false, true)) {
                    AtomicReference slot = ((SessionManager) this.closeable).current;
                    Object lease = this.input;
                    // Clears the slot only while it still holds this lease's adapter; if another
                    // lease has replaced it, the loop stops and leaves it alone.
                    do {
                        if (slot.compareAndSet(lease, null)) {
                            return;
                        }
                    } while (slot.get() == lease);
                    return;
                }
                return;
            default:
                ((FileLockHandle) this.closeable).close();
                return;
        }
    }

    /**
     * Image form: input must be non-null; released holds the upscaler, target the file, and
     * closeable the lock.
     */
    public LeaseHandle(LocalImagePreparedInput localImagePreparedInput, LocalImagePreparedUpscaler localImagePreparedUpscaler, File file, FileLockHandle fileLockHandle) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter("input", localImagePreparedInput);
        this.input = localImagePreparedInput;
        this.released = localImagePreparedUpscaler;
        this.target = file;
        this.closeable = fileLockHandle;
    }
}
