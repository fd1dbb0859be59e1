/** Stands for kotlinx-coroutines' CompletableDeferred under the name app.ui.compose.s_2 (hands on to it; U = complete). */
package app.ui.compose;

import kotlinx.coroutines.CompletableDeferred;

public final class s_2 {
    private final CompletableDeferred<Object> deferred;

    @SuppressWarnings("unchecked")
    public s_2(CompletableDeferred<?> deferred) {
        this.deferred = (CompletableDeferred<Object>) deferred;
    }

    /** complete(value): true when this completed it. */
    public boolean U(Object value) {
        return deferred.complete(value);
    }
}
