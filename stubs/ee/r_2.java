/** Stands for Kotlin's PropertyReference1Impl under another name (extends kotlin.jvm.internal.PropertyReference1Impl, implements ke.l_2, and de.k_2 as the Function1 a property reference is). */
package ee;

public class r_2 extends kotlin.jvm.internal.PropertyReference1Impl implements ke.l_2, de.k_2 {
    public r_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
