/** Stands for Kotlin's FunctionReferenceImpl under the name functions.FunctionReferenceBase (extends internal.FunctionReferenceBase). */
package functions;

public class FunctionReferenceBase extends internal.FunctionReferenceBase {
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
