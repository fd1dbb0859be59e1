/** Stands for kotlinx-coroutines' Mutex under the name sync.LockHandle (extends mh.Mutex). */
package sync;

public interface LockHandle extends mh.Mutex {
}
