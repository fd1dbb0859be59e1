/** Stands for Kotlin's PropertyReference1Impl under the support package (extends ee.PropertyReference1Impl). */
package support;

public abstract class PropertyReferenceBase extends ee.PropertyReference1Impl {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
