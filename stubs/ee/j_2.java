/** Stands for Kotlin's FunctionReferenceImpl, the base of function references (extends kotlin.jvm.internal.FunctionReferenceImpl). */
package ee;

public class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements ke.g, reflection.FunctionRef, app.reflect.ReferencedFunction {
    /** CallableReference's receiver under the name the code reads (the bound object, or NO_RECEIVER). */
    public final Object s_3;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.s_3 = getBoundReceiver();
    }

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.s_3 = getBoundReceiver();
    }

    /** (arity, receiver, owner, name, signature, flags) with a trailing unused int. */
    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
        this.s_3 = getBoundReceiver();
    }
}
