/** Stands for Material 3's icon sizes under the app.design.AppDimens names (dp values of IconButtonDefaults / the default icon). */
package app.design;

public final class AppDimens {
    /** The default icon size, 24 dp. */
    public static final float iconSize = 24f;
    /** The minimum touch target of an icon button, 48 dp. */
    public static final float iconButtonSize = 48f;

    private AppDimens() {
    }
}
