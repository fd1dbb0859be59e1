package app.tasks;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class Formatter {
    protected Formatter() {
    }

    /** text1 followed by value1 (CoroutineTask's "console-" + millis requester id). */
    public static String append(Object text1, Object value1) {
        return String.valueOf(text1) + value1;
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int accumulateHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addSetHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addSetHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndClose(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolEnd(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolFinal(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolean(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndBuild(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndClose(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanAndFinish(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBooleanSuffix(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendCounts(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendEnd(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendField(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendFlagAndClose(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendLabeled(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLabeledLong(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLabeledLongWithSuffix(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLong(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongBetween(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongField(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongFields(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongLabel(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongLabels(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongPair(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongParts(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendNumber(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendPair(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendTimestamps(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendWithSuffix(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    /** The text's first max characters, the whole text when it is shorter (the assistant save's avatar, tag and prompt). */
    public static String clip(Object max, Object text) {
        String value = (String) text;
        int count = ((Number) max).intValue();
        return value == null || value.length() <= count ? value : value.substring(0, count);
    }

    public static void closeBackend(AutoCloseable resource) throws Exception {
        resource.close();
    }

    public static void closeHandle(AutoCloseable resource) throws Exception {
        resource.close();
    }

    public static void closeQuietly(AutoCloseable resource) throws Exception {
        resource.close();
    }

    public static String closeWithBool(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String closeWithBoolean(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String closeWithFlag(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineSet(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String concat(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concat(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatAll(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFields(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFive(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatFiveParts(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatInt(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String concatInt(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concatLabeled(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatNumber(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String concatParts(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concatWithInt(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String countMessage(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String d(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String e(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static IllegalStateException error(String message) {
        return new IllegalStateException(message);
    }

    public static String finish(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishBool(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishBoolean(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishString(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWith(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWithBool(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWithBoolean(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String format(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String format(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String format(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatCount(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatFields(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatIndexed(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatInt(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder.toString();
    }

    public static String formatNumbered(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(value2);
        return builder.toString();
    }

    public static String formatStrings(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatSuffixed(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String formatThreads(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(text1).append(value1);
        return builder.toString();
    }

    public static String formatToken(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatVersionLine(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatWithInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder.toString();
    }

    public static String formatWrapped(Object value1, Object text1, Object text2) {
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

    public static int hashCollection(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineSet(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashSet(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithCollection(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithCollection(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithSet(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String indexed(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static Object itemFromEnd(int offset, java.util.List list) {
        return list.get(list.size() - offset);
    }

    public static String join(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String joinLabeled(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String l(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String layerKey(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    /** clip under the name the memory write limits a memory's text by (4096 characters). */
    public static String limit(Object max, Object text) {
        return clip(max, text);
    }

    public static String m(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixSet(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixSet(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String newId(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String numberPhrase(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String prefixInt(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String prefixWithCode(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String prefixed(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String prefixedErrorCode(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String sentence(Object text1, StringBuilder builder, Object value1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static int setHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int setHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String surround(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String surroundInt(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String truncate(Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }

    public static String u(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String withIndex(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String wrap(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapCount(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapInt(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String wrapNumber(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    /** The five parts joined in order (GenerateAction's "CFG must be min-max" message). */
    public static String formatRange(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }
}
