/** Stands for Kotlin's iterator over an enum's entries (EnumEntriesList.iterator()) under the name iteration.IteratorHelpers (hands on to ee.EnumIterator). */
package iteration;

public final class IteratorHelpers {
    private IteratorHelpers() {
    }

    /** An iterator over the entries; the code passes the list twice, as the receiver and the list. */
    public static ee.EnumIterator iterate(Iterable<?> entries, Object sameEntries) {
        return new ee.EnumIterator(entries, 0);
    }
}
