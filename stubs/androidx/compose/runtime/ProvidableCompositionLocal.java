/** Stands for Compose's ProvidableCompositionLocal (stand-in; q1_2 is the class with a default). */
package androidx.compose.runtime;

public abstract class ProvidableCompositionLocal extends w_2 {
}
