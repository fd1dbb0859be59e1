/** Stands for Kotlin's EmptyList under the name collections.EmptyItemList (extends collections.EmptyItems; INSTANCE is the one value). */
package collections;

public class EmptyItemList extends EmptyItems {
    protected EmptyItemList() {
    }
}
