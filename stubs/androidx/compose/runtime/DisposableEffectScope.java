/** Stands for Compose's DisposableEffectScope (stand-in): the receiver of a DisposableEffect's effect. */
package androidx.compose.runtime;

public class DisposableEffectScope {
}
