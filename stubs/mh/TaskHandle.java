/** Stands for kotlinx-coroutines' Semaphore under a placeholder name (extends kotlinx.coroutines.sync.Semaphore; e() = release, as its cancellation handler calls it). */
package mh;

public interface TaskHandle extends kotlinx.coroutines.sync.Semaphore {
    default void e() {
        release();
    }
}
