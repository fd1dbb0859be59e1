/*
 * Marker family for the platform default typeface; FontLoader sends it, and a null family, to
 * loadDefaultTypeface.
 */
package font;

public final class DefaultFontFamily extends FontFamily {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
