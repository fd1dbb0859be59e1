/** Stands for Kotlin's EmptyList under the name emptycollections.EmptyLists (extends collections.EmptyItems; EMPTY is the one value). */
package emptycollections;

public class EmptyLists extends collections.EmptyItems {
    public static final collections.EmptyItems EMPTY = INSTANCE;

    protected EmptyLists() {
    }
}
