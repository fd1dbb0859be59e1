/** Stands for kotlinx-coroutines' Mutex (held in suspend frames' slots) under the name handles.ResultHandle (extends locks.ResultHandle). */
package handles;

public interface ResultHandle extends locks.ResultHandle {
}
