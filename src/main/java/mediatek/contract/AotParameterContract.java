/*
 * Holds two parameter flags for a model: negative-prompt support and a cfg mode. It is an
 * immutable value.
 */
package mediatek.contract;

public final class AotParameterContract {
    public final boolean supportsNegativePrompt;
    public final CfgMode cfgMode;
public AotParameterContract(boolean supportsNegativePrompt, CfgMode cfgMode) {
        this.supportsNegativePrompt = supportsNegativePrompt;
        this.cfgMode = cfgMode;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AotParameterContract)) return false;
        AotParameterContract that = (AotParameterContract) other;
        if ((this.supportsNegativePrompt != that.supportsNegativePrompt)) return false;
        // The null-safe comparison tolerates a null cfgMode, but hashCode below dereferences it,
        // so instances need a non-null cfgMode to be hashed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cfgMode, that.cfgMode)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
        // result.
        __result = __result * 31 + Boolean.hashCode(this.supportsNegativePrompt);
        __result = __result * 31 + this.cfgMode.hashCode();
        return __result;
    }
    @Override public final String toString() {
        return "MediaTekAotParameterContract(supportsNegativePrompt=" + this.supportsNegativePrompt + ", cfgMode=" + this.cfgMode + ")";
    }
}
