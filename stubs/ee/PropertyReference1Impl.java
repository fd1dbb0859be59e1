/** Stands for Kotlin's PropertyReference1Impl under another name (extends kotlin.jvm.internal.PropertyReference1Impl, implements ke.l_2). */
package ee;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements ke.l_2 {
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
