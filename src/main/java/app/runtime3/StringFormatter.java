package app.runtime3;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class StringFormatter {
    protected StringFormatter() {
    }

    public static String B(StringBuilder builder, Object text1, Object value1, Object text2, Object value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    /** A progress line: prefix, done, separator, total, suffix (e.g. "step 3/20 ..."). */
    public static String formatProgress(int done, String prefix, String separator, String suffix, int total) {
        return prefix + done + separator + total + suffix;
    }

    /** formatProgress under the name app.agent.ui2.ContentLambda's UltraFix notice calls (prefix, a, separator, b, suffix). */
    public static String joinAround(int first, String prefix, String separator, String suffix, int second) {
        return formatProgress(first, prefix, separator, suffix, second);
    }

    public static String C(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static void addIssue(String code, String nodeId, String safeMessage, java.util.ArrayList issues) {
        issues.add(new workflow3.WorkflowValidationIssue(code, nodeId, safeMessage));
    }

    public static String appendAll(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendAllAndBuild(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFormatted(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static String appendIntAndBuild(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendIntAndClose(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendIntAndFinish(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendIntAndStrings(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static String appendIntField(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static String appendIntFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntLabel(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static String appendIntLast(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static String appendIntPair(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntPairs(StringBuilder builder, Object text1, Object value1, Object text2, Object value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String appendIntParts(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendInts(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntsAndBuild(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntsAndFinish(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendLabeledInts(StringBuilder builder, Object text1, Object value1, Object text2, Object value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String appendLastFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendPair(StringBuilder builder, Object text1, Object value1, Object text2, Object value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String appendPairAndClose(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendPairsAndClose(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringAndInt(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static String appendStringThenInt(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static String appendStringsAndFinish(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTail(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendTwoInts(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendWidthHeight(StringBuilder builder, Object text1, Object value1, Object text2, Object value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String appendWithCount(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendWithInt(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendWrapped(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static void applyCompositeHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    /** Compose's node key-hash step under this name in its five-argument form (as applyCompositeHash). */
    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter,
            androidx.compose.runtime.m_2 sameComposer, Object block) {
        applyCompositeHash(hash, composer, setter, sameComposer, block);
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.l0_2 composer, int sameHash, Object setter) {
        composer.n0(Integer.valueOf(hash));
        androidx.compose.runtime.s_2.P(composer, setter, Integer.valueOf(sameHash));
    }

    public static StringBuilder beginFormat(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static String build(Object value1, Object text1, Object text2, Object text3, Object text4) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(text2).append(text3).append(text4);
        return builder.toString();
    }

    public static String buildDescription(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static StringBuilder buildHeader(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder buildIntParts(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder builderOf(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder builderOfStringAndInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder builderWithInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder builderWithStringAndInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static java.util.regex.Matcher checkedMatcher(String previous, String previousExpression, String regex, String expression, CharSequence input) {
        ee.Intrinsics.checkNotNullExpressionValue(previousExpression, previous);
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        ee.Intrinsics.checkNotNullExpressionValue(expression, pattern);
        return pattern.matcher(input);
    }

    public static int combineDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineDouble(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineDouble(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }

    public static String concat(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concat(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String concat3(Object text1, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3);
        return builder.toString();
    }

    public static String concat4(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String concatCount(int count, String title, String open, String close) {
        return title + open + count + close;
    }

    public static String concatFourParts(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String concatParts(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concatPath(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String concatPath(Object value1, Object text1, Object value2, Object text2, Object value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2).append(value3);
        return builder.toString();
    }

    public static String concatThree(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concatWithCount(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder.toString();
    }

    public static StringBuilder concatWithInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static String concatWithNote(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static void createNode(int hash, androidx.compose.runtime.l0_2 composer, int sameHash, Object setter) {
        composer.n0(Integer.valueOf(hash));
        androidx.compose.runtime.s_2.P(composer, setter, Integer.valueOf(sameHash));
    }

    public static void emitContent(int flags, app.callbacks.BinaryFunction content, androidx.compose.runtime.m_2 composer, androidx.compose.runtime.l0_2 impl, boolean isNode) {
        content.invoke(composer, Integer.valueOf(flags));
        impl.q(isNode);
    }

    public static String endWithInt(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String endWithStrings(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static kotlin.NoWhenBranchMatchedException fail(androidx.compose.runtime.l0_2 composer, int key, boolean isNode) {
        composer.d0(key);
        composer.q(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static String finish(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishBuilder(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishIntFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishIntPair(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishLabels(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishPair(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishStrings(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishTwoInts(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishWithInt(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String finishWithInts(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishWithStrings(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String finishWithTwoStrings(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String format(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String format(Object value1, Object text1, Object value2, Object value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(value3);
        return builder.toString();
    }

    public static String format(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String format(StringBuilder builder, String value1, String text1, String value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String formatCountWithLabel(Object value1, Object value2, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatCounts(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static StringBuilder formatHeader(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static String formatIndexed(Object value1, Object value2, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatIndexed(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatIntPair(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatJoined(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatMessage(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static void formatNode(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static String formatPathSegment(Object value1, Object value2, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatStatus(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String formatTwoCounts(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatTwoInts(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String formatWithPrefix(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String formatWrapped(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static int hashCombineDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashCombineDouble(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineDouble(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashDouble(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashDouble(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static kotlin.NoWhenBranchMatchedException illegalState(androidx.compose.runtime.l0_2 composer, int key, boolean isNode) {
        composer.d0(key);
        composer.q(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static String indexed(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static kotlin.NoWhenBranchMatchedException invalidBranch(androidx.compose.runtime.l0_2 composer, int key, boolean isNode) {
        composer.d0(key);
        composer.q(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static void invokeBlock(int flags, app.callbacks.BinaryFunction content, androidx.compose.runtime.m_2 composer, androidx.compose.runtime.l0_2 impl, boolean isNode) {
        content.invoke(composer, Integer.valueOf(flags));
        impl.q(isNode);
    }

    public static String j(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String join(String label, String value) {
        return label + value;
    }

    public static String join(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String join(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String joinFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String joinParts(Object value1, Object text1, Object value2) {
        return join(value1, text1, value2);
    }

    public static String joinParts(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String joinParts(Object value1, Object text1, Object value2, Object text2, Object value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2).append(value3);
        return builder.toString();
    }

    public static String joinWithInts(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static String keyValue(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static java.util.ArrayList listFor(Object key, java.util.Map map) {
        java.util.ArrayList list = new java.util.ArrayList();
        map.put(key, list);
        return list;
    }

    public static String m(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String message(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixDouble(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixDouble(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String n(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static StringBuilder newBuilder(Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        return builder;
    }

    public static StringBuilder newBuilder(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder newBuilderWithInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder newStringBuilderParts(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static kotlin.NoWhenBranchMatchedException noBranch(androidx.compose.runtime.l0_2 composer, int key, boolean isNode) {
        composer.d0(key);
        composer.q(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static StringBuilder o(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static String of(Object value1, Object text1, Object text2, Object text3, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static IndexOutOfBoundsException outOfBounds(int index, java.util.List list) {
        return new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + list.size());
    }

    public static StringBuilder p(Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder;
    }

    public static StringBuilder prefix(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static void renderContent(int flags, app.callbacks.BinaryFunction content, androidx.compose.runtime.m_2 composer, androidx.compose.runtime.l0_2 impl, boolean isNode) {
        content.invoke(composer, Integer.valueOf(flags));
        impl.q(isNode);
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void setKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static StringBuilder startBuilder(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder startBuilderWithInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder startWithInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder startWithStringAndInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder startWithStringThenInt(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static StringBuilder startWithText(Object value1, Object text1, Object value2, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1).append(text3);
        return builder;
    }

    public static String stringPlus(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String surround(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static void u(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static kotlin.NoWhenBranchMatchedException unexpectedBranch(androidx.compose.runtime.l0_2 composer, int key, boolean isNode) {
        composer.d0(key);
        composer.q(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static kotlin.NoWhenBranchMatchedException unexpectedGroup(androidx.compose.runtime.l0_2 composer, int key, boolean isNode) {
        composer.d0(key);
        composer.q(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static void updateCompositeKey(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void updateKey(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void updateNode(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void updateNodeHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void updateTagged(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static String wrap(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }
}
