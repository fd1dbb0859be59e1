/** Stands for Material 3's CardColors under the app's name SurfaceColors (extends s0.h0_2). */
package app.animation;

public class SurfaceColors extends s0.h0_2 {
    public SurfaceColors(long containerColor) {
        super(containerColor);
    }
}
