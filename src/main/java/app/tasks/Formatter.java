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

    public static String appendAndClose(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolEnd(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolFinal(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolean(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndBuild(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndClose(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndFinish(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanSuffix(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendCounts(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendEnd(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendField(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendFlagAndClose(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendLabeled(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLabeledLong(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLabeledLongWithSuffix(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLong(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongBetween(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongField(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongFields(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongLabel(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongLabels(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongPair(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongParts(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendNumber(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendPair(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendTimestamps(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendWithSuffix(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String clip(Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }

    public static String closeWithBool(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String closeWithBoolean(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String closeWithFlag(String text1, StringBuilder builder, Object value1) {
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

    public static String concat(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concat(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatAll(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFields(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFive(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFiveParts(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatInt(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String concatInt(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concatLabeled(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatNumber(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String concatParts(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatWithInt(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String countMessage(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String d(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String e(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static IllegalStateException error(String message) {
        return new IllegalStateException(message);
    }

    public static String finish(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishBool(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishBoolean(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishString(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWith(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWithBool(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWithBoolean(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String format(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String format(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String format(Object text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatCount(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatFields(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatIndexed(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatInt(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatInt(Object value1, String text1, Object value2, String text2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder.toString();
    }

    public static String formatNumbered(Object value1, String text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(value2);
        return builder.toString();
    }

    public static String formatStrings(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatSuffixed(String text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String formatThreads(Object value1, String text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(text1).append(value1);
        return builder.toString();
    }

    public static String formatToken(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatVersionLine(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatWithInt(Object value1, String text1, Object value2, String text2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder.toString();
    }

    public static String formatWrapped(Object value1, String text1, String text2) {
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

    public static String indexed(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static Object itemFromEnd(int offset, java.util.List list) {
        return list.get(list.size() - offset);
    }

    public static String join(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String joinLabeled(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String l(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String layerKey(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String limit(Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }

    public static String m(String text1, StringBuilder builder, Object value1) {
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

    public static String newId(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String numberPhrase(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String prefixInt(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String prefixWithCode(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String prefixed(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String prefixedErrorCode(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String sentence(String text1, StringBuilder builder, Object value1) {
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

    public static String surroundInt(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String truncate(Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }

    public static String u(Object value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String withIndex(Object value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String wrap(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapCount(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapInt(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapNumber(Object value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }
}
