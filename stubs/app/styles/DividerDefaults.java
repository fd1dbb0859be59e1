/**
 * Stands for Material 3's divider dimensions under the name app.styles.DividerDefaults (stand-in): thickness is
 * DividerDefaults.Thickness (1 dp); verticalPadding the space a menu divider keeps above and below (Material 3's
 * dropdown menu vertical padding, 8 dp).
 */
package app.styles;

public final class DividerDefaults {
    public static final float thickness = 1f;
    public static final float verticalPadding = 8f;

    private DividerDefaults() {
    }
}
