/** Stands for Material 3's CardElevation under the app's name FieldShape (extends CardElevationSet). */
package app.animation;

public class FieldShape extends CardElevationSet {
    public FieldShape(float defaultElevation) {
        super(defaultElevation);
    }
}
