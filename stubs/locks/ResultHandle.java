/** Stands for kotlinx-coroutines' Mutex under the name locks.ResultHandle (extends locks.AsyncMutex). */
package locks;

public interface ResultHandle extends AsyncMutex {
}
