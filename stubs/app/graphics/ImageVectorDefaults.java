/** Stands for Compose's VectorKt defaults under the app's name app.graphics.ImageVectorDefaults (defaultFillAlpha is the default fill type, vector.VectorDefaults'). */
package app.graphics;

public final class ImageVectorDefaults {
    public static final int defaultFillAlpha = vector.VectorDefaults.defaultFillType;

    private ImageVectorDefaults() {
    }
}
