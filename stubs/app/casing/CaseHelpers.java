/** Stands for Kotlin's String.lowercase(locale) with its null checks under the name app.casing.CaseHelpers (TagIndexBuilder; hands on to text.CaseUtils). */
package app.casing;

import java.util.Locale;

public final class CaseHelpers {
    private CaseHelpers() {
    }

    public static String lowercase(Locale locale, String localeExpression, String s, Locale locale2, String resultExpression) {
        return text.CaseUtils.lowercase(locale, localeExpression, s, locale2, resultExpression);
    }
}
