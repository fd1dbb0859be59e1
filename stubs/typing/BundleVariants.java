/** Stands for kotlin-reflect's TypeProjectionImpl under the name typing.BundleVariants (stand-in: og.f0_2, a type with its projection kind, taken as (type, variance)). */
package typing;

public class BundleVariants extends og.f0_2 implements CompareKey {
    public BundleVariants(og.w_2 type, BundleReport variance) {
        super(type, variance.asVariance());
    }
}
