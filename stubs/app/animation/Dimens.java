/**
 * Stands for Material 3's ProgressIndicatorDefaults under the app's name app.animation.Dimens (stand-in): size is the
 * linear indicator's track stop size, LinearTrackStopIndicatorSize, 4 dp.
 */
package app.animation;

public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    public static final float size = 4f;

    private Dimens() {
    }
}
