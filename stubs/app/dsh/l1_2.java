/** Stands for Compose's TwoWayConverter under the name app.dsh.l1_2 (stand-in: extends o.l1_2). */
package app.dsh;

public class l1_2 extends o.l1_2 {
    public l1_2(de.k_2 convertToVector, de.k_2 convertFromVector) {
        super(convertToVector, convertFromVector);
    }
}
