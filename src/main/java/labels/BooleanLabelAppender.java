package labels;

/**
 * The shrinker's shared toString pieces and hash steps, under every name its callers use (labels.BooleanLabelAppender, format.BooleanLabelAppender, vk.BooleanLabelAppender, text.BooleanLabelAppender, app.format.BooleanLabelAppender, app.labels.BooleanLabelAppender, appenders.BooleanLabelAppender, helpers.BooleanLabelAppender, hashing.BooleanLabelAppender, app.text.BooleanLabelAppender, common.BooleanLabelAppender, app.strings.BooleanLabelAppender, support.BooleanLabelAppender, formatting.BooleanLabelAppender, textutil.BooleanLabelAppender, strings.BooleanLabelAppender, app.hashing.BooleanLabelAppender, textformat.BooleanLabelAppender, shared.BooleanLabelAppender, app.util.BooleanLabelAppender, lists.BooleanLabelAppender, app.collections.BooleanLabelAppender, app.common.BooleanLabelAppender, app.builders.BooleanLabelAppender, app.metadata.BooleanLabelAppender, builders.BooleanLabelAppender, hashcodes.BooleanLabelAppender, util.BooleanLabelAppender, textcase.BooleanLabelAppender); the other names extend this class. A hash step adds a value's hash to the running hash and multiplies by the step factor; a toString piece appends its parts in print order.
 */
public class BooleanLabelAppender {
    protected BooleanLabelAppender() {
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addListHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addListHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addObjectHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addObjectHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String append(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String append(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendAndBuild(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendAndClose(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendAndClose(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBoolLabel(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBoolTail(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanLabel(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static StringBuilder appendBooleanLabels(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static String appendBooleans(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleansAndBuild(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleansAndClose(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendCount(int count, String unit, String text) {
        return text + count + unit;
    }

    public static String appendCountAndFlag(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendEnd(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendFlag(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFlagPair(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFlags(Object text1, Object text2, Object value1, Object value2, Object value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2).append(text1).append(value3).append(text2);
        return builder.toString();
    }

    public static String appendHead(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String appendIntAndBool(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntAndBoolean(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntAndBuild(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendIntAndClose(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendIntAndFinish(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendIntClose(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendIntLabel(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendIntTail(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendIntThenBoolean(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntValue(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendLabel(int count, String unit, String text) {
        return text + count + unit;
    }

    public static String appendLabeled(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendLast(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendNumberAndFlag(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringAndBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringThenBool(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringThenBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendSuffix(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendTitleAndFlag(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendToString(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendTwoBooleans(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendValueAndBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendValueAndFlag(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendWithBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendWithFlag(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendWithLabels(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static int b(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int b(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder begin(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder beginLabels(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static String build(int count, String unit, StringBuilder builder) {
        builder.append(count).append(unit);
        return builder.toString();
    }

    public static StringBuilder build(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder builderWithBooleans(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineListHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineListHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineWithList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineWithList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concatChecked(String value, String expression, String prefix, String sameValue, String suffix) {
        ee.Intrinsics.checkNotNullExpressionValue(expression, value);
        return prefix + sameValue + suffix;
    }

    public static boolean findsPattern(String regex, String expression, CharSequence input) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        ee.Intrinsics.checkNotNullExpressionValue(expression, pattern);
        return pattern.matcher(input).find();
    }

    public static String findsPattern(Object text1, Object text2, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(value1);
        return builder.toString();
    }

    public static String finish(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finish(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishBooleans(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishValueAndBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishWithBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishWithBooleans(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishWithFlags(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishWithInt(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String finishWithStringAndBoolean(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String g(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static int hashAddList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashAddList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCodeObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCodeObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCollection(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCollection(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashFile(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashFile(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder labelTwoBooleans(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static int listHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int listHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String lowercase(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String expression) {
        ee.Intrinsics.checkNotNullExpressionValue(localeName, locale);
        String lower = text.toLowerCase(sameLocale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return lower;
    }

    public static StringBuilder m(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static boolean matchesPattern(String regex, String expression, CharSequence input) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        ee.Intrinsics.checkNotNullExpressionValue(expression, pattern);
        return pattern.matcher(input).matches();
    }

    public static String matchesPattern(Object text1, Object text2, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(value1);
        return builder.toString();
    }

    public static int mixFile(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixFile(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixListHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixListHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObjectHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObjectHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String n(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static StringBuilder newBoolBuilder(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static boolean p(String regex, String expression, CharSequence input) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        ee.Intrinsics.checkNotNullExpressionValue(expression, pattern);
        return pattern.matcher(input).matches();
    }

    public static java.io.File resolve(java.io.File dir, String relative) {
        return kotlin.io.FilesKt.resolve(dir, relative);
    }

    public static StringBuilder startBooleans(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder startBuilder(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder startWithBooleans(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static String toLower(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String expression) {
        ee.Intrinsics.checkNotNullExpressionValue(localeName, locale);
        String lower = text.toLowerCase(sameLocale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return lower;
    }

    public static String toLowerCase(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String expression) {
        ee.Intrinsics.checkNotNullExpressionValue(localeName, locale);
        String lower = text.toLowerCase(sameLocale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return lower;
    }

    public static String toLowerCaseChecked(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String expression) {
        ee.Intrinsics.checkNotNullExpressionValue(localeName, locale);
        String lower = text.toLowerCase(sameLocale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return lower;
    }
}
