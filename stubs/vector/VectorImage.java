/** Stands for Compose's ImageVector under the name vector.VectorImage (stand-in; androidx.compose.ui.graphics.vector.ImageVector, the one class, implements it). */
package vector;

public interface VectorImage {
}
