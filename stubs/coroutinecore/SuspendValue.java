/** Stands for kotlinx-coroutines' CompletableDeferred (a value awaited across a suspension) under the name coroutinecore.SuspendValue (extends kotlinx.coroutines.CompletableDeferred). */
package coroutinecore;

public interface SuspendValue extends kotlinx.coroutines.CompletableDeferred<Object> {
}
