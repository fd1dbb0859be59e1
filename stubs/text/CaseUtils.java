/** Stands for the shrinker's lowercase outline (String.lowercase(locale) with Kotlin's checks) under the name text.CaseUtils. */
package text;

import java.util.Locale;

public final class CaseUtils {
    private CaseUtils() {
    }

    /** Checks the locale, lowercases s in it and checks the result, naming each check as given. */
    public static String lowercase(Locale locale, String localeExpression, String s, Locale locale2, String resultExpression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        String result = s.toLowerCase(locale2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, resultExpression);
        return result;
    }
}
