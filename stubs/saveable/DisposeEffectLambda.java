/** Stands for the DisposableEffect blocks of Compose's saveable-state holders (R8-merged by kind) under the name saveable.DisposeEffectLambda (stand-in: kind 9, GeckoUtils.rememberHolder's, keeps the content holder until disposed; the stand-in saves no state, so dispose only lets the holder go). */
package saveable;

public final class DisposeEffectLambda implements functions.OneArgFunction<Object, Object> {
    private Object holder;
    public final int kind;

    public DisposeEffectLambda(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /** The effect: its result's dispose drops the reference to the holder. */
    @Override
    public Object c(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> this.holder = null;
    }
}
