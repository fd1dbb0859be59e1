/** Stands for Material 3's MotionScheme under the app's name app.animation.ThemeExtras (stand-in: the stand-in runs no animation, so it holds nothing). */
package app.animation;

public class ThemeExtras {
    public ThemeExtras() {
    }
}
