/** Stands for kotlinx-coroutines' Mutex under the name locks.Mutex2 (the bottom locks.* name: a Mutex2 fits every other). */
package locks;

public interface Mutex2 extends PersistenceLock {
}
