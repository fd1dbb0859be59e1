/** Stands for Kotlin's collection functions under the name collections.WarningUtils (extends collections.CollectionOps). */
package collections;

public class WarningUtils extends CollectionOps {
    protected WarningUtils() {
    }
}
