/** Stands for Compose's Row measure policy as its placement reads it (stand-in: the shared vertical alignment). */
package arrange;

public class SizeCache {
    public final androidx.compose.ui.BiasAlignment alignment;

    public SizeCache(androidx.compose.ui.BiasAlignment alignment) {
        this.alignment = alignment;
    }
}
