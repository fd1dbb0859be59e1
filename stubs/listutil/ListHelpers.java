/** Stands for Kotlin's CollectionsKt / SetsKt under the name listutil.ListHelpers (extends listutil.ListBuilders; buildList's createListBuilder / build, setOf(vararg) as collectionOf). */
package listutil;

public class ListHelpers extends ListBuilders {
    protected ListHelpers() {
    }

    /** createListBuilder(): buildList's receiver. */
    public static builders.GrowableList newBuilder() {
        return new builders.GrowableList();
    }

    /** build(builder): the list buildList gives (the stand-in builder is already the list). */
    public static builders.GrowableList build(builders.GrowableList builder) {
        return builder;
    }

    /** setOf(vararg elements). */
    public static java.util.Set collectionOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
