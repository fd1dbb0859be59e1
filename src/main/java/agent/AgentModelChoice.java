/*
 * Immutable value describing one model offered for selection: provider, model, display name,
 * runtime, protocol, asset fingerprint, offline availability and load state. The constructor
 * stores its eight arguments without validation, and equals, hashCode and toString all cover the
 * same eight fields.
 */
package agent;

import ee.l_2;

public final class AgentModelChoice {
    public final String providerId;
    public final String modelId;
    public final String displayName;
    public final String runtime;
    public final ProtocolMode protocolMode;
    public final String assetFingerprint;
    public final boolean availableOffline;
    public final LoadState loadState;

    /**
     * No argument is checked here, unlike AgentModelBinding, so blank ids or null enums are stored
     * as given.
     */
    public AgentModelChoice(String providerId, String modelId, String displayName, String runtime, ProtocolMode protocolMode, String assetFingerprint, boolean availableOffline, LoadState loadState) {
        this.providerId = providerId;
        this.modelId = modelId;
        this.displayName = displayName;
        this.runtime = runtime;
        this.protocolMode = protocolMode;
        this.assetFingerprint = assetFingerprint;
        this.availableOffline = availableOffline;
        this.loadState = loadState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentModelChoice)) return false;
        AgentModelChoice other = (AgentModelChoice) o;
        if (!l_2.e(providerId, other.providerId)) return false;
        if (!l_2.e(modelId, other.modelId)) return false;
        if (!l_2.e(displayName, other.displayName)) return false;
        if (!l_2.e(runtime, other.runtime)) return false;
        if (protocolMode != other.protocolMode) return false;
        if (!l_2.e(assetFingerprint, other.assetFingerprint)) return false;
        // Primitive and enum fields compare with != directly; enum constants are singletons, so
        // identity matches equality for them.
        if (availableOffline != other.availableOffline) return false;
        if (loadState != other.loadState) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The nested form equals the usual h = 31 * h + next chain over the eight fields in
        // declaration order; Boolean.hashCode contributes 1231 for true and 1237 for false.
        return (((((((((((((providerId.hashCode() * 31) + modelId.hashCode()) * 31) + displayName.hashCode()) * 31) + runtime.hashCode()) * 31) + protocolMode.hashCode()) * 31) + assetFingerprint.hashCode()) * 31) + Boolean.hashCode(availableOffline)) * 31) + loadState.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgentModelChoice(providerId=");
        sb.append(providerId).append(", modelId=").append(modelId);
        sb.append(", displayName=").append(displayName);
        sb.append(", runtime=").append(runtime);
        sb.append(", protocolMode=").append(protocolMode);
        sb.append(", assetFingerprint=").append(assetFingerprint);
        sb.append(", availableOffline=").append(availableOffline);
        sb.append(", loadState=").append(loadState);
        sb.append(")");
        return sb.toString();
    }
}
