/** Stands for kotlinx-coroutines' DisposableHandle (a lease's handle, paired with its index by agent.lease.IndexedHandle) under the name app.handle.Handle (extends it). */
package app.handle;

public interface Handle extends kotlinx.coroutines.DisposableHandle {
}
