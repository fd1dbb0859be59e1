/** Stands for Compose's DisposableEffectResult (stand-in). */
package androidx.compose.runtime;

public interface DisposableEffectResult extends c0_2 {
    void dispose();

    @Override
    default void a() {
        dispose();
    }
}
