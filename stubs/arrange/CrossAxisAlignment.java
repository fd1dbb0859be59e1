/** Stands for Compose's CrossAxisAlignment of a Row/Column child (stand-in over androidx.compose.ui.BiasAlignment: align(space, size, direction) = the child's offset on the cross axis). */
package arrange;

public class CrossAxisAlignment {
    public final androidx.compose.ui.BiasAlignment alignment;

    public CrossAxisAlignment(androidx.compose.ui.BiasAlignment alignment) {
        this.alignment = alignment;
    }

    public int align(int space, int size, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return alignment.a(size, space, layoutDirection);
    }
}
