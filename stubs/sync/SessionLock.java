/** Stands for kotlinx-coroutines' Mutex under the name sync.SessionLock (extends sync.LockHandle). */
package sync;

public interface SessionLock extends LockHandle {
}
