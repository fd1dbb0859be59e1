/** Stands for Compose's SemanticsPropertyKey under the name app.ui.semantics.SemanticsPropertyKey (stand-in: an r2.z_2). */
package app.ui.semantics;

public class SemanticsPropertyKey extends r2.z_2 {
    public SemanticsPropertyKey(String name) {
        super(name);
    }
}
