/** Stands for Material's ProgressIndicatorDefaults stroke width under the app's name app.animation.Sizes (4 dp). */
package app.animation;

public final class Sizes {
    /** The circular indicator's stroke width, in dp. */
    public static final float strokeWidth = 4f;

    private Sizes() {
    }
}
