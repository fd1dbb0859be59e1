/** Stands for kotlinx-coroutines' CoroutineScope under the app's name (extends dh.a0_2). */
package app.ui.compose;

public interface CoroutineScope extends dh.a0_2 {
}
