/** Stands for kotlinx-coroutines' Mutex (extends kotlinx.coroutines.sync.Mutex). */
package mh;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
