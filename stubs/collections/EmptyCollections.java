/** Stands for Kotlin's EmptyList under the name collections.EmptyCollections (extends collections.EmptyItems; INSTANCE is the one value). */
package collections;

public class EmptyCollections extends EmptyItems {
    protected EmptyCollections() {
    }
}
