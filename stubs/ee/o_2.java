/** Stands for Kotlin's PropertyReference1Impl (extends kotlin.jvm.internal.PropertyReference1Impl, implements ke.l_2). */
package ee;

public class o_2 extends kotlin.jvm.internal.PropertyReference1Impl implements ke.l_2 {
    public o_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
