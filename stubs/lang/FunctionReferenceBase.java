/** Stands for Kotlin's FunctionReferenceImpl under the name lang.FunctionReferenceBase (extends ee.FunctionReferenceBase). */
package lang;

public class FunctionReferenceBase extends ee.FunctionReferenceBase {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
