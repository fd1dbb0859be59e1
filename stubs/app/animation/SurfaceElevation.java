/** Stands for Material 3's CardElevation under the app's name SurfaceElevation (extends s0.i0_2). */
package app.animation;

public class SurfaceElevation extends s0.i0_2 {
    public SurfaceElevation(float defaultElevation) {
        super(defaultElevation);
    }
}
