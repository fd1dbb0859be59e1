/** Stands for Compose foundation's text context menu item icon size under the name components.Dimens (24 dp, Material's icon size). */
package components;

public final class Dimens {
    private Dimens() {
    }

    public static final float iconSize = 24.0F;
}
