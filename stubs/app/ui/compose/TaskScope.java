/** Stands for kotlinx-coroutines' CoroutineScope under the app's name TaskScope (extends the app's CoroutineScope). */
package app.ui.compose;

public interface TaskScope extends CoroutineScope {
}
