/*
 * Base of the families FontLoader can resolve, with shared Default, SansSerif and Monospace
 * instances; the named ones pair a platform family name with a display string.
 */
package font;

public abstract class FontFamily {
    public static final DefaultFontFamily Default = new DefaultFontFamily();
    public static final NamedFontFamily SansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final NamedFontFamily Monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
}
