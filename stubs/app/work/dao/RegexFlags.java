/** Stands for Kotlin's Regex flag helper (ensureUnicodeCase) under the name app.work.dao.RegexFlags (hands on to g7.e_2.b). */
package app.work.dao;

public final class RegexFlags {
    private RegexFlags() {
    }

    /** flags, plus UNICODE_CASE when CASE_INSENSITIVE is set. */
    public static int toFlags(int flags) {
        return g7.e_2.b(flags);
    }
}
