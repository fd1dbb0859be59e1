/** Stands for kotlin-reflect's LazyJavaScope.MethodSignatureData under the name scope.lookup.DiagnosisSummary (stand-in: the values it is built from). */
package scope.lookup;

public final class DiagnosisSummary {
    public final types.ReturnType returnType;
    public final java.util.List valueParameters;
    public final java.util.List typeParameters;
    public final java.util.List errors;

    public DiagnosisSummary(types.ReturnType returnType, java.util.List valueParameters, java.util.List typeParameters, java.util.List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }
}
