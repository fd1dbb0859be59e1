/*
 * Immutable set of runtime requirements: minimum Neuron and LiteRT version strings, compiler and
 * dispatch plugin ids, and the supported precisions. It also exposes one shared version pattern
 * built with ah.o_2. Equality and hashing cover all five fields.
 */
package mediatek.contract;

import java.util.Objects;
import java.util.Set;

public final class RuntimeRequirements {
    /**
     * The pattern text describes three dot-separated digit groups with an optional suffix after -
     * or +, such as 1.2.3 or 1.2.3-rc.1.
     */
    public static final ah.o_2 VERSION_PATTERN = new ah.o_2("\\d+\\.\\d+\\.\\d+(?:[-+][0-9A-Za-z.-]+)?");
    public final String compilerPluginId;
    public final String dispatchPluginId;
    public final String minimumLiteRtVersion;
    public final String minimumNeuronVersion;
    public final Set supportedPrecisions;

    /**
     * The four strings are required; supportedPrecisions is not checked, but hashCode dereferences
     * it, so it must be non-null for hashing.
     */
    public RuntimeRequirements(String minimumNeuronVersion, String minimumLiteRtVersion, String compilerPluginId, String dispatchPluginId, Set supportedPrecisions) {
        Objects.requireNonNull(minimumNeuronVersion, "minimumNeuronVersion");
        Objects.requireNonNull(minimumLiteRtVersion, "minimumLiteRtVersion");
        Objects.requireNonNull(compilerPluginId, "compilerPluginId");
        Objects.requireNonNull(dispatchPluginId, "dispatchPluginId");
        this.minimumNeuronVersion = minimumNeuronVersion;
        this.minimumLiteRtVersion = minimumLiteRtVersion;
        this.compilerPluginId = compilerPluginId;
        this.dispatchPluginId = dispatchPluginId;
        this.supportedPrecisions = supportedPrecisions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeRequirements)) {
            return false;
        }
        RuntimeRequirements runtimeRequirements = (RuntimeRequirements) other;
        // The precision set is compared through Objects.equals, so Set equality applies and
        // iteration order does not matter.
        return Objects.equals(this.minimumNeuronVersion, runtimeRequirements.minimumNeuronVersion) && Objects.equals(this.minimumLiteRtVersion, runtimeRequirements.minimumLiteRtVersion) && Objects.equals(this.compilerPluginId, runtimeRequirements.compilerPluginId) && Objects.equals(this.dispatchPluginId, runtimeRequirements.dispatchPluginId) && Objects.equals(this.supportedPrecisions, runtimeRequirements.supportedPrecisions);
    }

    public int hashCode() {
        // Combines the five fields in constructor order with the 31 multiplier, matching the
        // fields that equals compares.
        return (((((((this.minimumNeuronVersion.hashCode() * 31) + this.minimumLiteRtVersion.hashCode()) * 31) + this.compilerPluginId.hashCode()) * 31) + this.dispatchPluginId.hashCode()) * 31) + this.supportedPrecisions.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaTekRuntimeRequirements(minimumNeuronVersion=");
        sb.append(this.minimumNeuronVersion);
        sb.append(", minimumLiteRtVersion=");
        sb.append(this.minimumLiteRtVersion);
        sb.append(", compilerPluginId=");
        sb.append(this.compilerPluginId);
        sb.append(", dispatchPluginId=");
        sb.append(this.dispatchPluginId);
        sb.append(", supportedPrecisions=");
        sb.append(this.supportedPrecisions);
        sb.append(')');
        return sb.toString();
    }
}
