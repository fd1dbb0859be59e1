/** Stands for Kotlin's EmptyList under the name collect.EmptyLists (extends collections.EmptyItems; EMPTY is the one value). */
package collect;

public class EmptyLists extends collections.EmptyItems {
    public static final collections.EmptyItems EMPTY = INSTANCE;

    protected EmptyLists() {
    }
}
