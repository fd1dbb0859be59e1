/** Stands for Kotlin's PropertyReference1Impl under the name internal.PropertyReference1Impl (extends ee.PropertyReference1Impl). */
package internal;

public class PropertyReference1Impl extends ee.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
