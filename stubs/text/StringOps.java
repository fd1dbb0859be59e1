/** Stands for Kotlin's StringsKt under the name text.StringOps (extends text.StringUtils; hands on to kotlin.text.StringsKt). */
package text;

import kotlin.text.StringsKt;

public class StringOps extends StringUtils {
    protected StringOps() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** replace(s, oldChar, newChar): every oldChar replaced by newChar (ignoreCase false). */
    public static String replace(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
