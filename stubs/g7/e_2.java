/** R8-merged Kotlin regex helper under a short name (b = ensureUnicodeCase of Pattern flags, as kotlin.text does it). */
package g7;

import java.util.regex.Pattern;

public final class e_2 {

    private e_2() {
    }

    /** flags, plus UNICODE_CASE when CASE_INSENSITIVE is set. */
    public static int b(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
