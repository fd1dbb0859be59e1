/** Stands for Kotlin's RangesKt/MathKt and Compose's sp under the code's name (extends ge.MathUtils), with Material's rounded icons merged in (stand-in vectors: placeholders). */
package app.math;

import androidx.compose.ui.graphics.vector.ImageVector;

public class MathUtils extends ge.MathUtils {
    /** Icons.Rounded.ExpandLess once built (Icons.java builds and stores it). */
    public static ImageVector cachedExpandLessIcon;
    private static ImageVector lightModeIcon;
    private static ImageVector menuIcon;
    private static ImageVector tagIcon;

    protected MathUtils() {
    }

    public static double coerceIn(double value, double min, double max) {
        return ge.a_2.n(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return ge.a_2.o(value, min, max);
    }

    /** Compose's sp(value). */
    public static long sp(int value) {
        return ge.a_2.Q(value);
    }

    public static synchronized ImageVector getLightModeIcon() {
        if (lightModeIcon == null) lightModeIcon = roundedIcon("Rounded.LightMode");
        return lightModeIcon;
    }

    public static synchronized ImageVector getMenuIcon() {
        if (menuIcon == null) menuIcon = roundedIcon("Rounded.Menu");
        return menuIcon;
    }

    public static synchronized ImageVector getTagIcon() {
        if (tagIcon == null) tagIcon = roundedIcon("Rounded.Tag");
        return tagIcon;
    }

    /** A 24dp Material icon under its name (the stand-in shows vectors as placeholders). */
    static ImageVector roundedIcon(String name) {
        return new ImageVector.Builder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }
}
