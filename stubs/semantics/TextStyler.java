/** Stands for Compose's Modifier.semantics(mergeDescendants, properties) under the name semantics.TextStyler.style (stand-in; hands on to r2.q_2.b). */
package semantics;

public final class TextStyler {
    private TextStyler() {
    }

    public static androidx.compose.ui.Modifier style(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
