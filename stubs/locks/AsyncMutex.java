/** Stands for kotlinx-coroutines' Mutex under the name locks.AsyncMutex (extends app.sync.CoroutineLock, a mh.Mutex; the other locks.* names extend it, locks.Mutex2 is the bottom one). */
package locks;

public interface AsyncMutex extends app.sync.CoroutineLock {
}
