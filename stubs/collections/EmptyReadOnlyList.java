/** Stands for Kotlin's EmptyList under the name collections.EmptyReadOnlyList (extends collections.EmptyItems; INSTANCE is the one value). */
package collections;

public class EmptyReadOnlyList extends EmptyItems {
    protected EmptyReadOnlyList() {
    }
}
