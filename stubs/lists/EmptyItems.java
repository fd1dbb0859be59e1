/** Stands for Kotlin's EmptyList under the name lists.EmptyItems (extends collections.EmptyItems). */
package lists;

public class EmptyItems extends collections.EmptyItems {
    protected EmptyItems() {
    }
}
