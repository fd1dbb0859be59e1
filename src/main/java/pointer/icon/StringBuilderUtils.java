package pointer.icon;

/**
 * The shrinker's shared toString pieces, under every name its callers use (pointer.icon.StringBuilderUtils, app.format.StringBuilderUtils, text.StringBuilderUtils); the other names extend this class. A hash step adds a value's hash to the running hash and multiplies by the step factor; a toString piece appends its parts in print order.
 */
public class StringBuilderUtils {
    protected StringBuilderUtils() {
    }

    /** An iterator over an enum's entries (the list passed twice, as receiver and list; iteration.IteratorHelpers.iterate). */
    public static ee.EnumIterator iterate(Iterable<?> entries, Object sameEntries) {
        return iteration.IteratorHelpers.iterate(entries, sameEntries);
    }

    /** json.put(key, name.toLowerCase(locale)); message names the checked lowercase call. */
    public static org.json.JSONObject putLowerName(String name, java.util.Locale locale, String message, org.json.JSONObject json, String key) throws org.json.JSONException {
        String lower = name.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, message);
        return json.put(key, lower);
    }

    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int a(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHashCode(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHashCode(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void addIndexIssue(String first, int value, String last, java.util.List messages) {
        messages.add(first + value + last);
    }

    public static void addIntMessage(String first, int value, String last, java.util.List messages) {
        messages.add(first + value + last);
    }

    public static void addIssue(String subject, String problem, java.util.List messages) {
        messages.add(subject + problem);
    }

    public static void addViolation(String code, String message, java.util.List violations) {
        violations.add(new app.diagnostics.SpecializedCanaryViolation(code, message));
    }

    public static void addWithInt(String first, int value, String last, java.util.List messages) {
        messages.add(first + value + last);
    }

    public static String append(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value1, Object text1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendBoolPair(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanFields(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanPair(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleans(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static void appendCounted(String first, int value, String last, java.util.List messages) {
        messages.add(first + value + last);
    }

    public static String appendField(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFlags(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFourParts(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendLabeled(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendLabeledStrings(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static StringBuilder appendLongWith(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static String appendPair(Object value1, Object value2, Object text1, Object value3, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2).append(text1).append(value3).append(text2);
        return builder.toString();
    }

    public static void appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }

    public static String appendPairs(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendParts(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendString(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringPair(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTextPair(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTwoBooleans(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTwoBools(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTwoFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTwoFlags(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTwoLabeled(StringBuilder builder, Object text1, Object value1, Object text2, Object value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTwoValues(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendValues(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static StringBuilder buildHeader(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder buildMessage(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder buildPrefix(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder builderOf(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder builderOfLong(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static String builderWithInt(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static StringBuilder builderWithIntAndString(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static String checkedSubstring(int start, String text, String expression, int end) {
        String part = text.substring(start, end);
        ee.Intrinsics.checkNotNullExpressionValue(expression, part);
        return part;
    }

    public static int combineCollection(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineCollection(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHashList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineListHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineListHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String concat(Object text1, Object value1, Object text2, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String concatLong(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static StringBuilder concatToBuilder(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(value2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder concatWithLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static boolean containsEntry(java.io.File dir, String name) {
        return new java.io.File(dir, name).isFile();
    }

    public static boolean containsFile(java.io.File dir, String name) {
        return new java.io.File(dir, name).isFile();
    }

    public static boolean endsWith(java.io.File file, String expression, String suffix, boolean ignoreCase) {
        String name = file.getName();
        ee.Intrinsics.checkNotNullExpressionValue(expression, name);
        return kotlin.text.StringsKt.endsWith(name, suffix, ignoreCase);
    }

    public static boolean endsWithIgnoreCase(java.io.File file, String expression, String suffix, boolean ignoreCase) {
        return endsWith(file, expression, suffix, ignoreCase);
    }

    public static String format(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static boolean hasFile(java.io.File dir, String name) {
        return new java.io.File(dir, name).isFile();
    }

    public static boolean hasName(java.io.File file, String name) {
        return file.getName().equals(name);
    }

    public static int hashCollection(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCollection(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashValue(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashValue(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder i(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static String isUnderPath(Object value1, Object value2, Object value3, Object value4) {
        StringBuilder builder = new StringBuilder();
        builder.append(value4).append(value1).append(value2).append(value3);
        return builder.toString();
    }

    public static boolean isUnderPath(String parent, String separator, String path, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(path, parent + separator, ignoreCase);
    }

    public static ee.EnumIterator iterateEnum(Iterable entries, Iterable sameEntries) {
        return new ee.EnumIterator(entries, 0);
    }

    public static java.util.Iterator iterator(java.util.List entries, java.util.List sameEntries) {
        return entries.iterator();
    }

    public static ee.b_2 iteratorOf(Iterable entries, Iterable sameEntries) {
        return new ee.b_2(entries, 0);
    }

    /** JSONObject().put(key1, value1).put(key2, value2) (TaskDispatcher kind 9's model description). */
    public static org.json.JSONObject jsonOf(Object key1, Object value1, Object key2, Object value2) throws org.json.JSONException {
        return new org.json.JSONObject().put(String.valueOf(key1), value1).put(String.valueOf(key2), value2);
    }

    public static String keyValuesJson(Object text1, Object text2, Object text3, Object text4) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(text4);
        return builder.toString();
    }

    public static org.json.JSONObject keyValuesJson(String key1, Object value1, String key2, Object value2) throws org.json.JSONException {
        return new org.json.JSONObject().put(key1, value1).put(key2, value2);
    }

    public static int listHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int listHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String lowerAndReplace(String text, java.util.Locale locale, String expression, char oldChar, char newChar) {
        String lower = text.toLowerCase(locale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return lower.replace(oldChar, newChar);
    }

    public static String lowercaseAndReplace(String text, java.util.Locale locale, String expression, char oldChar, char newChar) {
        return lowerAndReplace(text, locale, expression, oldChar, newChar);
    }

    public static int mixCollection(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixCollection(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixCollectionHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixCollectionHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHashOf(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHashOf(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static boolean nameEndsWith(java.io.File file, String expression, String suffix, boolean ignoreCase) {
        return endsWith(file, expression, suffix, ignoreCase);
    }

    public static StringBuilder newBuilder(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder newBuilder(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder newBuilderWithInt(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder newBuilderWithLong(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder newLabeledBuilder(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder newLongBuilder(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder openBuilder(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder start(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder startBuilder(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder startBuilder(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder startBuilderWithInt(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder startLong(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder startLongBuilder(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder startLongRecord(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder startWith(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static StringBuilder startWithInt(Object value1, Object text1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder startWithLong(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder;
    }

    public static boolean startsWithJoined(String prefix, String separator, String text, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix + separator, ignoreCase);
    }

    public static String startsWithPath(Object value1, Object value2, Object value3, Object value4) {
        StringBuilder builder = new StringBuilder();
        builder.append(value4).append(value1).append(value2).append(value3);
        return builder.toString();
    }

    public static boolean startsWithPath(String parent, String separator, String path, boolean ignoreCase) {
        return isUnderPath(parent, separator, path, ignoreCase);
    }

    /** Whether text starts with prefix + separator (Kotlin's startsWith(prefix + separator, ignoreCase)). */
    public static boolean startsWithPrefix(String prefix, String separator, String text, boolean ignoreCase) {
        String full = prefix + separator;
        return text.regionMatches(ignoreCase, 0, full, 0, full.length());
    }

    public static String substring(int start, String text, String expression, int end) {
        String part = text.substring(start, end);
        ee.Intrinsics.checkNotNullExpressionValue(expression, part);
        return part;
    }

    public static String substringChecked(int start, String text, String expression, int end) {
        String part = text.substring(start, end);
        ee.Intrinsics.checkNotNullExpressionValue(expression, part);
        return part;
    }

    public static String t(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    /** Adds one validation error: the subject followed by the message (GraphContract.validate). */
    public static void addError(String subject, String message, pd.MutableFileList errors) {
        errors.add(subject + message);
    }
}
