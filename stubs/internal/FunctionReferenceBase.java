/** Stands for Kotlin's FunctionReferenceImpl under the name internal.FunctionReferenceBase (extends ee.FunctionReferenceBase). */
package internal;

public class FunctionReferenceBase extends ee.FunctionReferenceBase {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
    }
}
