/** Stands for Kotlin's FunctionReferenceImpl under the name internal.FunctionReferenceImpl (extends ee.FunctionReferenceImpl). */
package internal;

public class FunctionReferenceImpl extends ee.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
