/** Stands for Material 3's default icon size under the name app.design.AppSizes (the value of app.design.AppDimens). */
package app.design;

public final class AppSizes {
    /** The default icon size, 24 dp. */
    public static final float iconSize = AppDimens.iconSize;

    private AppSizes() {
    }
}
