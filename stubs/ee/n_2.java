/** Stands for Kotlin's LocalVariableReference, a local delegated property's metadata (extends kotlin.jvm.internal.PropertyReference0Impl, implements ke.v_2). */
package ee;

public class n_2 extends kotlin.jvm.internal.PropertyReference0Impl implements ke.v_2 {
    public n_2(Class owner, String name) {
        super(owner, name, "", 0);
    }
}
