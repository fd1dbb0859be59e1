/** Stands for kotlinx-coroutines' CoroutineDispatcher under the app's name IoDispatcher (between dh.w_2 and the dispatchers kh.e_2/kh.d_2, so Dispatchers.Default and IO are IoDispatchers). */
package app.ui.compose;

public abstract class IoDispatcher extends dh.w_2 {
    protected IoDispatcher() {
    }
}
