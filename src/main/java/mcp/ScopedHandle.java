/*
 * AutoCloseable wrapper for a possibly null DisposableHandle, returned by openScope and
 * attachExecutor. close disposes the handle when there is one and does nothing otherwise, so it
 * fits try-with-resources.
 */
package mcp;

import kotlinx.coroutines.DisposableHandle;

public final class ScopedHandle implements AutoCloseable {
    public final DisposableHandle handle;

    public ScopedHandle(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        DisposableHandle disposableHandle = this.handle;
        if (disposableHandle != null) {
            disposableHandle.dispose();
        }
    }
}
