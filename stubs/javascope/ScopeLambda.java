/** Stands for kotlin-reflect's LazyJavaClassMemberScope lambdas under the name javascope.ScopeLambda (stand-in): kind 2 is an enum entry's member names (the scope's function and field names). */
package javascope;

public final class ScopeLambda implements kotlin.jvm.functions.Function0<Object> {
    private final JavaClassScope scope;
    private final int kind;

    public ScopeLambda(JavaClassScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("ScopeLambda kind " + kind + " is not written.");
        }
        return scope.memberNames();
    }
}
