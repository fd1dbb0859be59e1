/** Stands for Kotlin's collection functions under the name collections.ByteArrayUtils (extends collections.CollectionOps). */
package collections;

public class ByteArrayUtils extends CollectionOps {
    protected ByteArrayUtils() {
    }
}
