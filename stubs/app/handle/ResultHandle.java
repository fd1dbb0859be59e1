/** Stands for kotlinx-coroutines' Mutex (held in suspend frames' slots) under the name app.handle.ResultHandle (extends handles.ResultHandle). */
package app.handle;

public interface ResultHandle extends handles.ResultHandle {
}
