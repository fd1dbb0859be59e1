/** Stands for Kotlin's AdaptedFunctionReference (extends kotlin.jvm.internal.AdaptedFunctionReference; the code passes arity, flags, owner, receiver, name, signature). */
package ee;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference implements nd.e_2 {
    /** The bound receiver under its R8 name (the reference's receiver field). */
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
