/** Stands for kotlinx-coroutines' CoroutineDispatcher under the app's name IoDispatcher (between kotlinx.coroutines.CoroutineDispatcher and the dispatchers kh.e_2/kh.d_2, so Dispatchers.Default and IO are IoDispatchers). */
package app.ui.compose;

public abstract class IoDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    protected IoDispatcher() {
    }
}
