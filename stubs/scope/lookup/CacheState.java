/** Stands for kotlin-reflect's LazyJavaScope under the name scope.lookup.CacheState (stand-in: the resolver context and main scope it is built over, and the members AbstractClassScope overrides). */
package scope.lookup;

public abstract class CacheState extends ArtifactCommitRow implements scopes.StaticScope {
    public final Object context;
    public final ArtifactCommitRow mainScope;

    public CacheState(Object context, ArtifactCommitRow mainScope) {
        this.context = context;
        this.mainScope = mainScope;
    }

    /** computeNonDeclaredProperties(result, name). */
    public abstract void addExtraMembers(java.util.ArrayList result, naming.Payload name);

    /** getDispatchReceiverParameter(). */
    public abstract receivers.ReceiverType getReceiverType();

    /** resolveMethodSignature(method, methodTypeParameters, returnType, valueParameters). */
    public abstract DiagnosisSummary resolveMethod(javamodel.JavaMethod method, java.util.ArrayList methodTypeParameters,
            types.ReturnType returnType, java.util.List valueParameters);
}
