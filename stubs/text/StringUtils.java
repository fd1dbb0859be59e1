/** Stands for Kotlin's StringsKt under the app's long names (hands on to kotlin.text.StringsKt); the short names come from ah.q_2. */
package text;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public class StringUtils extends ah.q_2 {
    protected StringUtils() {
    }

    // blank / empty

    public static boolean isBlankOrEmpty(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean hasContent(CharSequence cs) {
        return !StringsKt.isBlank(cs);
    }

    // concatenation

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String prefixed(String prefix, String s) {
        return prefix + s;
    }

    public static String appendSuffix(String s, String suffix) {
        return s + suffix;
    }

    public static String ensureSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s : s + suffix;
    }

    // contains / starts / ends

    public static boolean contains(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    public static boolean contains(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    public static boolean containsText(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    public static boolean startsWith(CharSequence cs, char c) {
        return StringsKt.startsWith(cs, c, false);
    }

    public static boolean startsWithChar(CharSequence cs, char c) {
        return StringsKt.startsWith(cs, c, false);
    }

    // characters

    public static Character charAtOrNull(CharSequence cs, int index) {
        return StringsKt.getOrNull(cs, index);
    }

    public static Character getOrNull(CharSequence cs, int index) {
        return StringsKt.getOrNull(cs, index);
    }

    public static Character firstOrNull(CharSequence cs) {
        return StringsKt.firstOrNull(cs);
    }

    public static char last(CharSequence cs) {
        return StringsKt.last(cs);
    }

    // indexes: (text, what, startIndex[, ignoreCase], default-mask); masked arguments take Kotlin's defaults

    public static int indexOf(CharSequence cs, String other, int startIndex, int mask) {
        return StringsKt.indexOf(cs, other, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence cs, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(cs, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.indexOf(cs, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfChar(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.indexOf(cs, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int lastIndexOf(CharSequence cs, String other, int startIndex, int mask) {
        return StringsKt.lastIndexOf(cs, other, (mask & 2) != 0 ? StringsKt.getLastIndex(cs) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(cs, c, (mask & 2) != 0 ? StringsKt.getLastIndex(cs) : startIndex, false);
    }

    public static int lastIndexOfAny(CharSequence cs, char[] chars, int startIndex) {
        return StringsKt.lastIndexOfAny(cs, chars, startIndex, false);
    }

    // substrings: (delimiter, text, missingDelimiterValue) unless the text comes first

    public static String substringAfter(char delimiter, String s, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfter(String delimiter, String s) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String substringAfterLast(char delimiter, String s, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringBefore(char delimiter, String s, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String substringBefore(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringBeforeLast(char delimiter, String s, String missing) {
        return StringsKt.substringBeforeLast(s, delimiter, missing);
    }

    public static String substringPair(char delimiter, String s, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String replace(char delimiter, String s, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String lastSegment(String s, char delimiter) {
        return StringsKt.substringAfterLast(s, delimiter, s);
    }

    public static String removePrefix(String prefix, String s) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String removeSuffix(String s, String suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    // take / drop: (count, text)

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String takeFirst(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String takeChars(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String truncateTo(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String clip(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String shorten(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String limitLength(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String takeLast(int n, String s) {
        return StringsKt.takeLast(s, n);
    }

    public static String drop(int n, String s) {
        return StringsKt.drop(s, n);
    }

    public static String dropLeading(int n, String s) {
        return StringsKt.drop(s, n);
    }

    public static String dropLast(int n, String s) {
        return StringsKt.dropLast(s, n);
    }

    public static List<String> chunked(int size, CharSequence cs) {
        return StringsKt.chunked(cs, size);
    }

    public static String padLeft(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    public static String padStart(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    // trimming

    public static CharSequence trim(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    public static CharSequence trimText(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    public static CharSequence trimCharSequence(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    public static CharSequence normalize(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    public static CharSequence strip(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    public static CharSequence decodeBytes(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    public static CharSequence trimEnd(CharSequence cs) {
        return StringsKt.trimEnd(cs);
    }

    public static CharSequence trimStart(CharSequence cs) {
        return StringsKt.trimStart(cs);
    }

    public static String trimChar(String s, char c) {
        return StringsKt.trim(s, new char[]{c});
    }

    public static String trimChars(String s, char c) {
        return StringsKt.trim(s, new char[]{c});
    }

    public static String trimEnd(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    public static String trimEnd(String s, String chars) {
        return StringsKt.trimEnd(s, chars.toCharArray());
    }

    public static String trimEndChars(String s, char c) {
        return StringsKt.trimEnd(s, new char[]{c});
    }

    public static String trimTrailing(String s, char c) {
        return StringsKt.trimEnd(s, new char[]{c});
    }

    public static String trimTrailingChar(String s, char c) {
        return StringsKt.trimEnd(s, new char[]{c});
    }

    public static String trimStart(String s, char... chars) {
        return StringsKt.trimStart(s, chars);
    }

    public static String trimStartChars(String s, char c) {
        return StringsKt.trimStart(s, new char[]{c});
    }

    // lines / split: split(text, delimiters, limit, default-mask)

    public static Sequence<String> lines(CharSequence cs) {
        return StringsKt.lineSequence(cs);
    }

    public static Sequence<String> lineSequence(CharSequence cs) {
        return StringsKt.lineSequence(cs);
    }

    public static List<String> split(CharSequence cs, char[] delimiters, int limit, int mask) {
        return StringsKt.split(cs, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> splitChars(CharSequence cs, char[] delimiters, int limit, int mask) {
        return split(cs, delimiters, limit, mask);
    }

    public static List<String> splitOn(CharSequence cs, char[] delimiters, int limit, int mask) {
        return split(cs, delimiters, limit, mask);
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
