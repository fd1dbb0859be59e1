/** Stands for an immutable copy of a list (Kotlin's toList / Guava's ImmutableList.copyOf) under the name immutable.ImmutableLists (stand-in: an unmodifiable copy). */
package immutable;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static java.util.List copyOf(java.util.Collection items) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(items));
    }
}
