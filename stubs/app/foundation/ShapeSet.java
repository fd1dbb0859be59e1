/** Stands for Material 3's CardElevation under the name app.foundation.ShapeSet (CropPreviewContent's clickable card; extends s0.i0_2, the one class). */
package app.foundation;

public class ShapeSet extends s0.i0_2 {
    public ShapeSet(float defaultElevation) {
        super(defaultElevation);
    }
}
