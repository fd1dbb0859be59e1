/** Stands for kotlinx-coroutines' Semaphore under a placeholder name (extends mh.e_2; e() = release, as its cancellation handler calls it). */
package mh;

public interface TaskHandle extends e_2 {
    default void e() {
        release();
    }
}
