/** Stands for Kotlin's EmptyList under the name collections.EmptyListHolder (extends collections.EmptyItems; INSTANCE is the one value). */
package collections;

public class EmptyListHolder extends EmptyItems {
    protected EmptyListHolder() {
    }
}
