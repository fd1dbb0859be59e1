/** Stands for Kotlin's FunctionReferenceImpl, the base of function references (extends kotlin.jvm.internal.FunctionReferenceImpl). */
package ee;

public class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements ke.g, reflection.FunctionRef {

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** (arity, receiver, owner, name, signature, flags) with a trailing unused int. */
    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
