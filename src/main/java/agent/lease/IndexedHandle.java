package agent.lease;

import app.handle.Handle;

/**
 * Pairs a handle with its index. Note that the constructor takes the handle first.
 */
public class IndexedHandle {
    public final int index;
    public final Handle value;

    public IndexedHandle(Handle handle, int index) {
        this.index = index;
        this.value = handle;
    }
}
