/** Stands for Kotlin's PropertyReference1Impl under the name intrinsics.PropertyReferenceBase (extends ee.PropertyReference1Impl). */
package intrinsics;

public class PropertyReferenceBase extends ee.PropertyReference1Impl {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
