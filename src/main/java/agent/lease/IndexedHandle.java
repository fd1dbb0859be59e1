/*
 * Holds a disposable handle together with an integer index; both fields are fixed at construction.
 */
package agent.lease;

import kotlinx.coroutines.DisposableHandle;

public class IndexedHandle {
    public final int index;
    public final DisposableHandle value;

    public IndexedHandle(DisposableHandle handle, int index) {
        this.index = index;
        this.value = handle;
    }
}
