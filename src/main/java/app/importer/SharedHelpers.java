package app.importer;

/**
 * The shrinker's shared shared helpers, under every name its callers use (app.importer.SharedHelpers, app.runtime2.SharedHelpers, shared.SharedHelpers, helpers.SharedHelpers); the other names extend this class. A hash step adds a value's hash to the running hash and multiplies by the step factor; a toString piece appends its parts in print order.
 */
public class SharedHelpers {
    protected SharedHelpers() {
    }

    public static <T> java.util.ArrayList<T> arrayListOfVarargs(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static java.util.List build(java.util.List builder) {
        return builder;
    }

    public static <T extends java.util.List> T buildList(T builder) {
        return builder;
    }

    public static String decodeBudget(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String decodeModelBinding(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String decodePolicy(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String finishFields(StringBuilder builder, String value1, String text1, String value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static <T> T freezeBuilder(Object builder) {
        return (T) builder;
    }

    public static kotlin.ranges.IntRange indicesOf(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return od.p_2.T0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static String listOf(Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static <T> java.util.List<T> listOfElements(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static String listOfElements(Object text1, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String listOfElements(String text1, String text2, String text3, String text4) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(text4);
        return builder.toString();
    }

    public static String listOfElements(String text1, String text2, String text3, String text4, String text5, String text6, String text7) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(text4).append(text5).append(text6).append(text7);
        return builder.toString();
    }

    public static String listOfElements(Object text1, Object text2, Object text3, Object text4, Object text5, Object text6, Object text7, Object text8, Object text9) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(text4).append(text5).append(text6).append(text7).append(text8).append(text9);
        return builder.toString();
    }

    public static java.util.List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static java.util.List listOfNullable(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static java.util.List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static String listOfSingle(Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        return builder.toString();
    }

    public static <T> T newBuilderList() {
        return (T) new pd.MutableFileList();
    }

    public static <T> java.util.List<T> newList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> T newListBuilder() {
        return (T) new pd.MutableFileList();
    }

    public static Long optLongValue(String key, java.util.Map map) {
        Object value = map.get(key);
        if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue()) {
        return ((Number) value).longValue();
        }
        return null;
    }

    public static String parseBackupManifest(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String pathOf(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static int requireInt(java.util.Map map, String key, String what) {
        Object value = map.get(key);
        if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).intValue()) {
        return ((Number) value).intValue();
        }
        throw new IllegalArgumentException(what + "." + key + " must be an integer");
    }

    public static long requireLong(java.util.Map map, String key, String what) {
        Object value = map.get(key);
        if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue()) {
        return ((Number) value).longValue();
        }
        throw new IllegalArgumentException(what + "." + key + " must be an integer");
    }

    public static String requireString(java.util.Map map, String key, String what) {
        Object value = map.get(key);
        if (value instanceof String) {
        return (String) value;
        }
        throw new IllegalArgumentException(what + "." + key + " must be a string");
    }

    public static void setKeyHashAndMaterialize(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static java.util.List singleton(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static String singletonList(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String singletonListOf(Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static String throwHostIncompatible(String value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void writeJsonValue(StringBuilder builder, Object value1) {
        builder.append(value1);
    }
}
