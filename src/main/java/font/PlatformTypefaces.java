package font;

import android.graphics.Typeface;

/**
 * The platform typefaces FontLoader falls back on (the typeface adapter it keeps in its lock
 * holder's state): the default family, or a generic family by name, at the request's weight and
 * style (1 = italic). Normal weight and style of the default family is Typeface.DEFAULT itself.
 */
public final class PlatformTypefaces implements PlatformTypefaceLoader {
    @Override
    public Typeface loadDefaultTypeface(FontWeight fontWeight, int fontStyle) {
        return create(null, fontWeight, fontStyle);
    }

    @Override
    public Typeface loadNamedTypeface(NamedFontFamily namedFontFamily, FontWeight fontWeight, int fontStyle) {
        return create(namedFontFamily.familyName, fontWeight, fontStyle);
    }

    private static Typeface create(String familyName, FontWeight fontWeight, int fontStyle) {
        boolean italic = fontStyle == 1;
        if (!italic && fontWeight.weight == 400 && (familyName == null || familyName.isEmpty())) {
            return Typeface.DEFAULT;
        }
        Typeface family = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(family, fontWeight.weight, italic);
    }
}
