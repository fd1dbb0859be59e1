/** Stands for Kotlin's lazy(mode, initializer) under the name delegate.LazyFactory (SYNCHRONIZED gives nd.p_2.of's holder, the most derived Lazy name; other modes hand on to kotlin.LazyKt). */
package delegate;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** lazy(initializer): synchronized, as nd.p_2.of (AppServiceContainer's lazy owners). */
    public static nd.p_2 create(kotlin.jvm.functions.Function0 initializer) {
        return nd.p_2.of(initializer);
    }

    public static kotlin.Lazy lazy(base.LazyMode mode, kotlin.jvm.functions.Function0 initializer) {
        if (mode == base.LazyMode.SYNCHRONIZED) {
            return nd.p_2.of(initializer);
        }
        return kotlin.LazyKt.lazy(mode.mode(), initializer);
    }
}
