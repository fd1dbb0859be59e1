/** Stands for Compose's DisposableEffectScope under its short name (stand-in; s_2.b is the one instance). */
package androidx.compose.runtime;

public final class d0_2 extends DisposableEffectScope {
}
