/** Stands for Kotlin's CoroutineContext under issue 17's name app.context.TaskContext (extends kotlin.coroutines.CoroutineContext). */
package app.context;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
