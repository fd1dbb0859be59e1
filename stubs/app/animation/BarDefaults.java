/**
 * Stands for Material 3's TopAppBarDefaults under the app's name app.animation.BarDefaults (extends AppBarDefaults:
 * colors); barHeight is TopAppBarDefaults.TopAppBarExpandedHeight, 64 dp.
 */
package app.animation;

public class BarDefaults extends AppBarDefaults {
    public static final float barHeight = 64f;

    protected BarDefaults() {
    }
}
