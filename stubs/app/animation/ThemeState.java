/** Stands for Material 3's CardColors under the name app.animation.ThemeState (CropPreviewContent's clickable card; extends CardColorSet, the one class). */
package app.animation;

public class ThemeState extends CardColorSet {
    public ThemeState(long containerColor) {
        super(containerColor);
    }
}
