/** Stands for Kotlin's PropertyReference1Impl under the name internal.PropertyReferenceBase (extends ee.PropertyReference1Impl). */
package internal;

public class PropertyReferenceBase extends ee.PropertyReference1Impl {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
