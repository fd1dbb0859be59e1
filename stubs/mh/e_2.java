/** Stands for kotlinx-coroutines' Semaphore (extends kotlinx.coroutines.sync.Semaphore). */
package mh;

public interface e_2 extends kotlinx.coroutines.sync.Semaphore {
}
