/** Stands for Compose's Modifier.semantics { ... } (mergeDescendants false) under the name app.ui.extensions.ModifierExtensions.extend (stand-in; hands on to r2.q_2.b). */
package app.ui.extensions;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** semantics(properties): the block fills the node's semantics. */
    public static androidx.compose.ui.Modifier extend(k1.q_2 modifier, Object properties) {
        return r2.q_2.b(modifier, false, properties);
    }
}
