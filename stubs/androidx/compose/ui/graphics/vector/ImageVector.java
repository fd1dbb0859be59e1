/** Stands for Compose's ImageVector (stand-in; extends w1.f_2, its short name). */
package androidx.compose.ui.graphics.vector;

public class ImageVector extends w1.f_2 {
    public ImageVector(String name) {
        super(name);
    }
}
