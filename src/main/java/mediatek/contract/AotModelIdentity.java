/*
 * Names a model by an architecture string and a SHA-256 string. Both are required non-null and
 * compared exactly.
 */
package mediatek.contract;

public final class AotModelIdentity {
    /**
     * Shared pattern for exactly 64 hexadecimal digits in either case. The constructor does not
     * apply it, so modelSha256 is stored exactly as given.
     */
    public static final kotlin.text.Regex sha256Pattern = new kotlin.text.Regex("[0-9a-fA-F]{64}");
    public final String architecture;
    public final String modelSha256;
public AotModelIdentity(String architecture, String modelSha256) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(architecture, "architecture");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelSha256, "modelSha256");
        this.architecture = architecture;
        this.modelSha256 = modelSha256;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AotModelIdentity)) return false;
        AotModelIdentity that = (AotModelIdentity) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.architecture, that.architecture)) return false;
        // String equality is case-sensitive, so an upper-case and a lower-case spelling of the
        // same digest are unequal even though both fit the pattern.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.modelSha256, that.modelSha256)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        __result = __result * 31 + this.architecture.hashCode();
        __result = __result * 31 + this.modelSha256.hashCode();
        return __result;
    }
    @Override public final String toString() {
        return app.tasks.Formatter.formatFields("MediaTekAotModelIdentity(architecture=", this.architecture, ", modelSha256=", this.modelSha256, ")");
    }
}
