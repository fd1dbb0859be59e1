/** Stands for kotlinx-coroutines' CoroutineScope, as rememberCoroutineScope gives it, under the name async.TaskScope (stand-in; the composition scope androidx.compose.runtime.CompositionScope implements it). */
package async;

public interface TaskScope extends dh.a0_2 {
}
