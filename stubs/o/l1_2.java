/** Stands for Compose's TwoWayConverter under its short name o.l1_2 (stand-in): a converts a value to a vector, b back. */
package o;

public class l1_2 {
    public final de.k_2 a;
    public final de.k_2 b;

    public l1_2(de.k_2 convertToVector, de.k_2 convertFromVector) {
        this.a = convertToVector;
        this.b = convertFromVector;
    }
}
