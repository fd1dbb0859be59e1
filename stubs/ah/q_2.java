/** Stands for Kotlin's StringsKt and CollectionsKt (collectionSizeOrDefault, flatten) as the code's short names call them (hands on to kotlin.text.StringsKt / kotlin.collections). */
package ah;

import java.util.List;
import kotlin.text.StringsKt;

public class q_2 {
    protected q_2() {
    }

    // contains / startsWith / endsWith

    /** contains(cs, other, ignoreCase). */
    public static boolean s0(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    /** contains(cs, char). */
    public static boolean t0(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    /** collectionSizeOrDefault(iterable, default). */
    public static int t0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return t0(iterable, defaultSize);
    }

    /** flatten(iterable of iterables). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List u0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.flatten(iterable);
    }

    /** startsWith(cs, char). */
    public static boolean Z0(CharSequence cs, char c) {
        return cs.length() > 0 && cs.charAt(0) == c;
    }

    /** endsWith(cs, char). */
    public static boolean x0(char c, CharSequence cs) {
        return cs.length() > 0 && cs.charAt(cs.length() - 1) == c;
    }

    // first / last / getOrNull

    /** first(cs). */
    public static char z0(CharSequence cs) {
        return StringsKt.first(cs);
    }

    /** last(cs). */
    public static char K0(CharSequence cs) {
        return StringsKt.last(cs);
    }

    /** getOrNull(cs, index). */
    public static Character D0(CharSequence cs, int index) {
        return StringsKt.getOrNull(cs, index);
    }

    // drop / take

    /** drop(s, n). */
    public static String v0(int n, String s) {
        return StringsKt.drop(s, n);
    }

    /** dropLast(s, n). */
    public static String w0(int n, String s) {
        return StringsKt.dropLast(s, n);
    }

    /** take(s, n). */
    public static String j1(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** takeLast(s, n). */
    public static String k1(int n, String s) {
        return StringsKt.takeLast(s, n);
    }

    // indexOf

    /** indexOf(cs, char, startIndex) (mask bit 2: startIndex defaults to 0). */
    public static int G0(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.indexOf(cs, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(cs, string, startIndex, ignoreCase) (mask bit 2: startIndex defaults to 0). */
    public static int H0(CharSequence cs, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(cs, other, (mask & 2) != 0 ? 0 : startIndex, ignoreCase);
    }

    /** lastIndexOf(cs, char, startIndex) (mask bit 2: startIndex defaults to the last index). */
    public static int L0(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(cs, c, (mask & 2) != 0 ? cs.length() - 1 : startIndex, false);
    }

    // blank

    /** isBlank(cs). */
    public static boolean J0(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    /**
     * isBlank under its long name; a null counts as blank (isNullOrBlank), as the readers that pass nullable state values
     * under this name need (SettingsLambda tag 24's status / detail footer: Kotlin's isBlank would throw on null).
     */
    public static boolean isBlank(CharSequence cs) {
        return cs == null || StringsKt.isBlank(cs);
    }

    // lines

    /** lineSequence(cs). */
    public static kotlin.sequences.Sequence<String> O0(CharSequence cs) {
        return StringsKt.lineSequence(cs);
    }

    /** lines(cs). */
    public static List<String> P0(CharSequence cs) {
        return StringsKt.lines(cs);
    }

    // pad / remove / split

    /** padStart(s, length, '0'). */
    public static String Q0(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    /** removePrefix(s, prefix). */
    public static String S0(String prefix, String s) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** removeSuffix(s, suffix). */
    public static String T0(String s, String suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** requireNonNegativeLimit(limit). */
    public static void V0(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException(("Limit must be non-negative, but was " + limit).toString());
        }
    }

    /** split(cs, delimiters, ignoreCase = false, limit) (mask bit 4: limit defaults to 0). */
    public static List<String> X0(CharSequence cs, char[] delimiters, int limit, int mask) {
        return StringsKt.split(cs, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    // substrings

    /** substringAfter(s, char, missing). */
    public static String b1(char delimiter, String s, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /** substringAfter(s, string, missing). */
    public static String c1(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /** substringAfterLast(s, char, missing). */
    public static String e1(char delimiter, String s, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    /** substringBefore(s, char, missing). */
    public static String f1(char delimiter, String s, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    /** substringBefore(s, string). */
    public static String g1(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** substringBeforeLast(s, char, missing). */
    public static String h1(char delimiter, String s, String missing) {
        return StringsKt.substringBeforeLast(s, delimiter, missing);
    }

    // trim

    /** trim(s). */
    public static String l1(String s) {
        return StringsKt.trim((CharSequence) s).toString();
    }

    /** trim(s) on any CharSequence. */
    public static CharSequence l1(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** trim(s, chars). */
    public static String m1(String s, char... chars) {
        return StringsKt.trim((CharSequence) s, chars).toString();
    }

    /** trimEnd(cs). */
    public static CharSequence n1(CharSequence cs) {
        return StringsKt.trimEnd(cs);
    }

    /** trimEnd(s, chars). */
    public static String o1(String s, char... chars) {
        return StringsKt.trimEnd((CharSequence) s, chars).toString();
    }

    /** trimStart(cs). */
    public static CharSequence p1(CharSequence cs) {
        return StringsKt.trimStart(cs);
    }

    /** trimStart(s, chars). */
    public static String q1(String s, char... chars) {
        return StringsKt.trimStart((CharSequence) s, chars).toString();
    }

    /** windowed(s, size): every run of size chars, stepping by one. */
    public static List<String> r1(int size, String s) {
        return StringsKt.windowed(s, size, 1, false);
    }
}
