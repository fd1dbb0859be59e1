/** Stands for Compose's CompositionLocal / ProvidableCompositionLocal (stand-in). */
package androidx.compose.runtime;

public abstract class ProvidableCompositionLocal {
    /** The value when none is provided above the reader. */
    public abstract Object defaultValue();
}
