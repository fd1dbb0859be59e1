/** Stands for kotlinx-coroutines' Mutex under the name locks.PersistenceLock (extends locks.ResultHandle). */
package locks;

public interface PersistenceLock extends ResultHandle {
}
