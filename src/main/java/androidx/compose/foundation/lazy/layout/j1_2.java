package androidx.compose.foundation.lazy.layout;

/**
 * What a DisposableEffect leaves behind, by kind, undoing what the effect set up: a saveable-state key is
 * released (0), a lifecycle observer removed (10, 12, 16), a layout listener removed (5). The other kinds' own
 * code is not in the first commit; they leave their targets as they are.
 */
public class j1_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public j1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                if (this.first instanceof k1_2) {
                    ((k1_2) this.first).X.remove(this.second);
                }
                break;
            case 5:
                if (this.first instanceof android.view.ViewTreeObserver
                        && this.second instanceof android.view.ViewTreeObserver.OnGlobalLayoutListener
                        && ((android.view.ViewTreeObserver) this.first).isAlive()) {
                    ((android.view.ViewTreeObserver) this.first).removeOnGlobalLayoutListener(
                            (android.view.ViewTreeObserver.OnGlobalLayoutListener) this.second);
                }
                break;
            case 10:
            case 12:
            case 16:
                if (this.first instanceof androidx.lifecycle.LifecycleOwner && this.second instanceof androidx.lifecycle.LifecycleObserver) {
                    ((androidx.lifecycle.LifecycleOwner) this.first).getLifecycle().removeObserver(
                            (androidx.lifecycle.LifecycleObserver) this.second);
                }
                break;
            default:
                break;
        }
    }
}
