package app.chat3;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class ComposeUtilsKt {
    protected ComposeUtilsKt() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int a(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int addIntHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addIntHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendBool(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanAndField(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanAndFields(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanAndString(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanAndStrings(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanPair(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendBooleanThenString(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendDouble(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendEntry(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String appendFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFieldsAndNumber(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFlagAndFields(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendFlagAndValue(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntField(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntFirst(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendIntThen(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendLabeledDouble(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLabeledLong(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendList(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static void appendListAndFields(String label1, String value, String label2, StringBuilder builder, java.util.List list) {
        builder.append(list).append(label1).append(value).append(label2);
    }

    public static void appendListThenString(String label1, String value, String label2, StringBuilder builder, java.util.List list) {
        builder.append(list).append(label1).append(value).append(label2);
    }

    public static StringBuilder appendLong(Object value1, Object text1, Object value2, Object value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value3).append(text1).append(value2);
        return builder;
    }

    public static String appendLongAndClose(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongAndString(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String appendLongAndStrings(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String appendLongField(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String appendLongFirst(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String appendLongPair(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(text1).append(value1).append(value2);
        return builder.toString();
    }

    public static String appendLongParts(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String appendLongThenField(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String appendLongWithLabeledString(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String appendNullableField(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendPair(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringAndInt(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendStringInt(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String appendWithInt(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void applyCompoundKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static StringBuilder beginWithStringAndLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static String buildLongSuffix(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static StringBuilder buildWithLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static StringBuilder buildWithTrailingLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static StringBuilder builder(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static String builderEndingWithLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static StringBuilder builderOf(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static StringBuilder builderWithLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static String checkedToString(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineInt(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineIntHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineIntHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object value1, Object value2, Object text1, StringBuilder builder) {
        builder.append(value2).append(value1).append(text1);
        return builder.toString();
    }

    public static String concatWithInt(Object value1, Object value2, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(text1).append(value1);
        return builder.toString();
    }

    public static StringBuilder concatWithLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static boolean containsLower(String text, java.util.Locale locale, String expression, java.util.Collection values) {
        String lower = text.toLowerCase(locale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return values.contains(lower);
    }

    public static String finishWithLong(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String generateId(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static String generateUuidTag(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static long groupColor(androidx.compose.runtime.l0_2 composer, int key, boolean isNode, long argb) {
        composer.d0(key);
        composer.q(isNode);
        return r1.z_2.d(argb);
    }

    public static int hashAppendInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashAppendInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashAppendInt(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashIntField(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashIntField(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashIntField(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithInt(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder joinToBuilder(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static String k(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixInt(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixIntHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixIntHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder newBuilder(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static String newIdString(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static StringBuilder newStringBuilderWith(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static app.bridge.CommandList newVector2(float x, float y) {
        app.bridge.CommandList path = new app.bridge.CommandList(13, (byte) 0);
        path.addMoveTo(x, y);
        return path;
    }

    public static String o(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String randomId(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static long readColorGroup(androidx.compose.runtime.l0_2 composer, int key, boolean isNode, long argb) {
        composer.d0(key);
        composer.q(isNode);
        return r1.z_2.d(argb);
    }

    public static long replaceGroupColor(androidx.compose.runtime.l0_2 composer, int key, boolean isNode, long argb) {
        composer.d0(key);
        composer.q(isNode);
        return r1.z_2.d(argb);
    }

    public static void resetAndSeek(pc.e_2 drawContext, long savedSize) {
        drawContext.m().r();
        drawContext.G(savedSize);
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static void setupPair(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static StringBuilder startBuilder(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static StringBuilder startBuilderWithLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static StringBuilder startWithLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static StringBuilder startWithStringThenLong(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static StringBuilder stringBuilderWithString(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static androidx.compose.ui.Modifier testTagWithId(String prefix, String id, k1.q_2 modifier) {
        return k2.f0_2.w(modifier, prefix + id);
    }

    public static String toStringChecked(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    /**
     * The remember-block of rememberInteractionSource: a new interaction source, written into the
     * composer's slot that the caller just read as empty, so later passes read it back.
     */
    public static Object rememberInteractionSource(androidx.compose.runtime.l0_2 composer) {
        interaction.CommitRejected source = new interaction.CommitRejected();
        composer.n0(source);
        return source;
    }

    public static Object createInteractionSource(androidx.compose.runtime.l0_2 composer) {
        return rememberInteractionSource(composer);
    }

    /**
     * rememberInteractionSource under the name RecommendationFilterPanel calls, as the
     * ColumnScrollConfig it casts the remembered source to.
     */
    public static Object rememberScrollConfig(androidx.compose.runtime.l0_2 composer) {
        app.interaction.ColumnScrollConfig source = new app.interaction.ColumnScrollConfig();
        composer.n0(source);
        return source;
    }

    /**
     * rememberInteractionSource under the name ListItemLambda calls, as the InteractionTracker it casts the
     * remembered source to: a new one, written into the slot the caller just read as empty.
     */
    public static app.interaction.InteractionTracker createInteractions(androidx.compose.runtime.l0_2 composer) {
        app.interaction.InteractionTracker source = new app.interaction.InteractionTracker();
        composer.n0(source);
        return source;
    }

    /**
     * rememberInteractionSource under the name ItemContentLambda2 calls, as the interaction.MutableInteractionSource it
     * casts the remembered source to: a new one, written into the slot the caller just read as empty.
     */
    public static interaction.MutableInteractionSource rememberNewHolder(androidx.compose.runtime.l0_2 composer) {
        interaction.MutableInteractionSource source = new interaction.MutableInteractionSource();
        composer.n0(source);
        return source;
    }
}
