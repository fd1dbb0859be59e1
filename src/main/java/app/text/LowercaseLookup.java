package app.text;

import java.util.Collection;
import java.util.Locale;

/** Whether a collection holds a text lower-cased under a locale (the R8 helper ToolEventFormatter calls). */
public final class LowercaseLookup {
    private LowercaseLookup() {
    }

    /** The label names the checked toLowerCase call, as the null check reports it. */
    public static boolean containsLowercased(String text, Locale locale, String label, Collection values) {
        String lower = text.toLowerCase(locale);
        ee.l_2.h(label, lower);
        return values.contains(lower);
    }
}
