package app.tasks;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class Formatter {
    protected Formatter() {
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addSetHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndClose(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolEnd(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolFinal(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolean(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndBuild(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndClose(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndFinish(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanSuffix(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendCounts(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendEnd(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendField(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendFlagAndClose(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendLabeled(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLabeledLong(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLabeledLongWithSuffix(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLong(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongBetween(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongField(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongFields(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongLabel(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongLabels(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongPair(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongParts(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendNumber(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendPair(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendTimestamps(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendWithSuffix(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String clip(int value1, String value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }

    public static String closeWithBool(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String closeWithBoolean(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String closeWithFlag(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String concat(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concat(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatAll(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFields(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFive(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFiveParts(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatInt(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String concatInt(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concatLabeled(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatNumber(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String concatParts(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatWithInt(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String countMessage(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String d(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String e(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static IllegalStateException error(String message) {
        return new IllegalStateException(message);
    }

    public static String finish(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishBool(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishBoolean(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishString(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWith(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWithBool(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWithBoolean(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String format(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String format(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String format(Object text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatCount(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatFields(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatIndexed(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatInt(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatInt(int value1, String text1, String value2, String text2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder.toString();
    }

    public static String formatNumbered(int value1, String text1, String value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(value2);
        return builder.toString();
    }

    public static String formatStrings(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatSuffixed(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String formatThreads(int value1, String text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(text1).append(value1);
        return builder.toString();
    }

    public static String formatToken(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatVersionLine(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatWithInt(int value1, String text1, String value2, String text2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder.toString();
    }

    public static String formatWrapped(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static Object fromEnd(int offset, java.util.List list) {
        return list.get(list.size() - offset);
    }

    public static int hashCollection(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithCollection(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String indexed(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static Object itemFromEnd(int offset, java.util.List list) {
        return list.get(list.size() - offset);
    }

    public static String join(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String joinLabeled(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String l(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String layerKey(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String limit(int value1, String value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }

    public static String m(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String newId(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String numberPhrase(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String prefixInt(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String prefixWithCode(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String prefixed(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String prefixedErrorCode(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String sentence(String text1, StringBuilder builder, boolean value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static int setHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String surround(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(text2);
        return builder.toString();
    }

    public static String surroundInt(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String truncate(int value1, String value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }

    public static String u(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String withIndex(int value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String wrap(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapCount(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapInt(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapNumber(int value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }
}
