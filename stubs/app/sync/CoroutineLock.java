/** Stands for kotlinx-coroutines' Mutex under the name app.sync.CoroutineLock (extends mh.Mutex; locks.AsyncMutex extends it, so locks.Mutex2 and mh.Mutex2 fit it). */
package app.sync;

public interface CoroutineLock extends mh.Mutex {
}
