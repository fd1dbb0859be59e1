/** Stands for Kotlin's SetsKt (setOf, and the build step of buildSet / buildMap / buildList) under the name sets.AbiSets (extends sets.SetFactory). */
package sets;

import java.util.Set;

public class AbiSets extends SetFactory {
    protected AbiSets() {
    }

    /** setOf(element): an immutable one-element set (raw, as Kotlin's erased Set<T> reaches the Java callers, which cast it). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** The finished collection of a builder: the stand-in builders are the collection themselves. */
    public static <T> T build(T builder) {
        return builder;
    }

    public static <T> T freeze(T builder) {
        return builder;
    }

    /** A set builder's finished set (the builder itself); taken before CollectionUtils.freeze(Iterable), which copies to a list. */
    public static <T extends Set> T freeze(T builder) {
        return builder;
    }

    public static <T> T seal(T builder) {
        return builder;
    }

    /** The collection as an Iterable (its elements in order). */
    public static <T> Iterable<T> toIterable(Iterable<T> collection) {
        return collection;
    }
}
