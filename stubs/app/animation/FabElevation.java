/** Stands for Material 3's FloatingActionButtonElevation under the name app.animation.FabElevation (stand-in: the stand-in draws no elevation, so it carries nothing). */
package app.animation;

public class FabElevation {
    public FabElevation() {
    }
}
