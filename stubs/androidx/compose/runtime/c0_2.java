/** Stands for Compose's DisposableEffectResult under its short name (stand-in). */
package androidx.compose.runtime;

public interface c0_2 {
    /** dispose. */
    void a();
}
