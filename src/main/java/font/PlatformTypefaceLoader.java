/*
 * Platform side of FontLoader: turns a weight and a style into an Android Typeface, either for the
 * default family or for a named one.
 */
package font;

import android.graphics.Typeface;

public interface PlatformTypefaceLoader {
    Typeface loadDefaultTypeface(FontWeight fontWeight, int i);

    Typeface loadNamedTypeface(NamedFontFamily namedFontFamily, FontWeight fontWeight, int i);
}
