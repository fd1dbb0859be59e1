/** Stands for kotlinx-coroutines' Mutex (extends kotlinx.coroutines.sync.Mutex). */
package mh;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
    /** tryLock(owner) under its short name (ImageActionHandler: false = held, the preview tick skips the write). */
    default boolean a(Object owner) {
        return tryLock(owner);
    }

    /** unlock(owner) under its short name (ImageActionHandler releases the write mutex with it). */
    default void l(Object owner) {
        unlock(owner);
    }
}
