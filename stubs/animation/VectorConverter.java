/** Stands for Compose's TwoWayConverter under the name animation.VectorConverter (stand-in: extends o.l1_2; fromVector is convertFromVector). */
package animation;

public class VectorConverter extends o.l1_2 {
    public final de.k_2 fromVector;

    public VectorConverter(de.k_2 convertToVector, de.k_2 convertFromVector) {
        super(convertToVector, convertFromVector);
        this.fromVector = convertFromVector;
    }
}
