/** Stands for Compose's CompositionLocal under its short name (stand-in): the root of every composition-local name. */
package androidx.compose.runtime;

public abstract class w_2 {
    /** The value when none is provided above the reader. */
    public abstract Object defaultValue();
}
