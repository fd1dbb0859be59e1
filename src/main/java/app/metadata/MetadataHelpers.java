package app.metadata;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The string-building and hash-step helpers that MetadataUtils' callers use beyond the ones it
 * declares itself. A toString piece appends its parts in print order: a value, then the label of
 * the next field; a hash step adds a value's hash to the running hash and multiplies by the step
 * factor.
 */
public abstract class MetadataHelpers {

    /** Appends value then text and returns the whole builder content. */
    private static String appendValueAndText(StringBuilder builder, String value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendTwo(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendAll(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendAndClose(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendAndFinish(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendAndToString(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendLast(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendTail(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendText(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String appendToString(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String finish(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String finishString(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String finishWith(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    public static String finishWithString(StringBuilder builder, String value, String text) {
        return appendValueAndText(builder, value, text);
    }

    /** Appends flag, then the three strings, and returns the whole builder content. */
    private static String appendFlagThenStrings(String first, String second, String third, StringBuilder builder, boolean flag) {
        builder.append(flag);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendBoolAndStrings(String first, String second, String third, StringBuilder builder, boolean flag) {
        return appendFlagThenStrings(first, second, third, builder, flag);
    }

    public static String appendFlagAndFinish(String first, String second, String third, StringBuilder builder, boolean flag) {
        return appendFlagThenStrings(first, second, third, builder, flag);
    }

    public static String appendFlagThenText(String first, String second, String third, StringBuilder builder, boolean flag) {
        return appendFlagThenStrings(first, second, third, builder, flag);
    }

    public static String finishWithBooleanAndString(String first, String second, String third, StringBuilder builder, boolean flag) {
        return appendFlagThenStrings(first, second, third, builder, flag);
    }

    /** The builder is changed in place in this order: first, firstFlag, second, secondFlag. */
    public static void appendBooleans(String first, String second, StringBuilder builder, boolean firstFlag, boolean secondFlag) {
        builder.append(first);
        builder.append(firstFlag);
        builder.append(second);
        builder.append(secondFlag);
    }

    public static void appendTwoBooleans(String first, String second, StringBuilder builder, boolean firstFlag, boolean secondFlag) {
        appendBooleans(first, second, builder, firstFlag, secondFlag);
    }

    /** A null Integer appends as the text null. */
    public static void appendValues(StringBuilder builder, Integer first, String separator, Integer second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendIntegerFields(StringBuilder builder, Integer first, String separator, Integer second, String suffix) {
        appendValues(builder, first, separator, second, suffix);
    }

    /**
     * Appends the char of text at index and returns position + step, the next position of the
     * caller's loop.
     */
    public static int appendCharAndSum(int index, int position, int step, String text, StringBuilder builder) {
        builder.append(text.charAt(index));
        return position + step;
    }

    public static int appendDigitAndAdvance(int index, int position, int step, String text, StringBuilder builder) {
        return appendCharAndSum(index, position, step, text, builder);
    }

    public static int appendEscaped(int index, int position, int step, String text, StringBuilder builder) {
        return appendCharAndSum(index, position, step, text, builder);
    }

    public static StringBuilder buildStringSequence(String prefix, Object first, String middle, List list, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(list).append(suffix);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String middle, List list, String suffix) {
        return buildStringSequence(prefix, first, middle, list, suffix);
    }

    /** Example: joinWithLong(2, "a ", "b", " v") gives "a b v2". */
    public static StringBuilder joinWithLong(long number, String prefix, String middle, String label) {
        return new StringBuilder(prefix).append(middle).append(label).append(number);
    }

    public static String joinWithSeparator(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return concat4(first, second, third, fourth);
    }

    /** Example: concat(3, "n=", ", s=", "x", ")") gives "n=3, s=x)". */
    public static String concat(int number, String prefix, String middle, String text, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(text).append(suffix).toString();
    }

    /** Example: concat(3, "a=", ", b=", 4) gives "a=3, b=4". */
    public static String concat(int first, String prefix, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concatStrings(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concatFiveParts(int number, String prefix, String middle, String text, String suffix) {
        return concat(number, prefix, middle, text, suffix);
    }

    public static String concatWithCount(int number, String prefix, String middle, String text, String suffix) {
        return concat(number, prefix, middle, text, suffix);
    }

    public static String concatWithInt(int first, String prefix, String middle, int second) {
        return concat(first, prefix, middle, second);
    }

    public static String concatWithIntAndStrings(int number, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(suffix).toString();
    }

    public static String concatWithLong(long number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String wrapLong(long number, String prefix, String suffix) {
        return concatWithLong(number, prefix, suffix);
    }

    public static String concatList(String prefix, String suffix, List list) {
        return new StringBuilder(prefix).append(list).append(suffix).toString();
    }

    public static String wrap(String prefix, String suffix, List list) {
        return concatList(prefix, suffix, list);
    }

    public static String wrapValue(String prefix, String suffix, List list) {
        return concatList(prefix, suffix, list);
    }

    /**
     * The pattern is compiled on every call. The replacement follows Matcher rules, so $ and
     * backslash in it are special. The two messages name the calls for their null checks.
     */
    public static String regexReplace(String regex, String compileMessage, String input, String replacement, String replaceMessage) {
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileMessage);
        String replaced = pattern.matcher(input).replaceAll(replacement);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaced, replaceMessage);
        return replaced;
    }

    /** One hash step with a map: (map hash + previous) * multiplier. */
    private static int mapStep(Map map, int previous, int multiplier) {
        return (map.hashCode() + previous) * multiplier;
    }

    public static int hashMap(Map map, int previous, int multiplier) {
        return mapStep(map, previous, multiplier);
    }

    public static int hashMapMix(Map map, int previous, int multiplier) {
        return mapStep(map, previous, multiplier);
    }

    public static int combineHash(Map map, int previous, int multiplier) {
        return mapStep(map, previous, multiplier);
    }

    public static int combineMap(Map map, int previous, int multiplier) {
        return mapStep(map, previous, multiplier);
    }

    public static int mixMap(Map map, int previous, int multiplier) {
        return mapStep(map, previous, multiplier);
    }

    public static int mixObjectHash(Map map, int previous, int multiplier) {
        return mapStep(map, previous, multiplier);
    }

    public static int mixHash(Map map, int previous, int multiplier) {
        return mapStep(map, previous, multiplier);
    }

    /** A null value adds 0. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
