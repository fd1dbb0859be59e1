/** Stands for Kotlin's CoroutineContext under the code's name app.context.TaskContext (extends kotlin.coroutines.CoroutineContext). */
package app.context;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
