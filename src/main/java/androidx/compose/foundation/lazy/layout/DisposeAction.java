package androidx.compose.foundation.lazy.layout;

/**
 * What a DisposableEffect leaves behind under the name the code gives it: kind 0 removes the lifecycle observer
 * from its owner. Kind 1's own code is not in the first commit; it leaves its targets as they are.
 */
public class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposeAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 0 && this.first instanceof androidx.lifecycle.LifecycleOwner
                && this.second instanceof androidx.lifecycle.LifecycleObserver) {
            ((androidx.lifecycle.LifecycleOwner) this.first).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.second);
        }
    }
}
