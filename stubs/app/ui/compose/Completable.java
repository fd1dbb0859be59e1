/** Stands for kotlinx-coroutines' CompletableDeferred under the app's name Completable (extends kotlinx's). */
package app.ui.compose;

public interface Completable extends kotlinx.coroutines.CompletableDeferred<Object> {
}
