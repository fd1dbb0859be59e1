package app.chat3;

import java.util.Locale;
import java.util.Set;

/** String pieces the image screens share. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the set holds the text lower-cased under the locale; the label names the checked call. */
    public static boolean containsLower(String text, Locale locale, String label, Set set) {
        String lower = text.toLowerCase(locale);
        ee.l_2.h(label, lower);
        return set.contains(lower);
    }
}
