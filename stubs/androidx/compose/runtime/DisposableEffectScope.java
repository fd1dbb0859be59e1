/** Stands for Compose's DisposableEffectScope (stand-in): the receiver of a DisposableEffect's effect. */
package androidx.compose.runtime;

public class DisposableEffectScope {
    /** onDispose(onDisposeEffect): the effect's result, whose dispose runs the block (Kotlin callers). */
    public final DisposableEffectResult onDispose(kotlin.jvm.functions.Function0<kotlin.Unit> onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
