/** Stands for the observer of lifecycle-runtime-compose's LifecycleStartEffect under the name effects.LifecycleObserverAdapter (stand-in). */
package effects;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 0 (com.ralbetro.mca.LambdaDispatcher kind 4, the DisposableEffect that adds it): on ON_START
 * the effect block runs with the effect scope and its result is kept in the shared ref; on ON_STOP
 * that result's stop action runs (when it is a DisposableEffectResult) and the ref is cleared.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final Object scope;
    public final ee.x_2 resultRef;
    public final Object effect;
    public final int kind;

    public LifecycleObserverAdapter(Object scope, ee.x_2 resultRef, Object effect, int kind) {
        this.scope = scope;
        this.resultRef = resultRef;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.resultRef.a = ((app.callbacks.UnaryFunction) this.effect).invoke(this.scope);
        } else if (event == Lifecycle.Event.ON_STOP) {
            Object result = this.resultRef.a;
            if (result instanceof androidx.compose.runtime.DisposableEffectResult) {
                ((androidx.compose.runtime.DisposableEffectResult) result).dispose();
            }
            this.resultRef.a = null;
        }
    }
}
