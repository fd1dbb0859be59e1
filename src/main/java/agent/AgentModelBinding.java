/*
 * Immutable record of which model an agent is bound to: provider, model, runtime, asset
 * fingerprint, protocol mode and display name, plus an optional context window, sampling JSON and
 * evidence version. The full constructor stores every field and then validates, so a rejected
 * argument throws before any instance is returned. The six-argument constructor fills the last
 * three with defaults and delegates to it. equals, hashCode and toString cover all nine fields in
 * declaration order, so two bindings that differ in any one of them, samplingJson included, are
 * unequal.
 */
package agent;

import ee.l_2;

public final class AgentModelBinding {

    public final String providerId;

    public final String modelId;

    public final String runtime;

    public final String assetFingerprint;

    public final ProtocolMode protocolMode;

    public final String modelDisplayName;

    /**
     * Null is accepted; a non-null value must be at least 1, so 0 or -4096 are rejected.
     */
    public final Integer contextWindowTokens;

    /**
     * Not parsed or checked here; the six-argument constructor supplies the text "{}".
     */
    public final String samplingJson;

    public final String capabilityEvidenceVersion;

    public AgentModelBinding(
            String providerId,
            String modelId,
            String runtime,
            String assetFingerprint,
            ProtocolMode protocolMode,
            String modelDisplayName,
            Integer contextWindowTokens,
            String samplingJson,
            String capabilityEvidenceVersion
    ) {
        this.providerId = providerId;
        this.modelId = modelId;
        this.runtime = runtime;
        this.assetFingerprint = assetFingerprint;
        this.protocolMode = protocolMode;
        this.modelDisplayName = modelDisplayName;
        this.contextWindowTokens = contextWindowTokens;
        this.samplingJson = samplingJson;
        this.capabilityEvidenceVersion = capabilityEvidenceVersion;
        // Five string fields go through Validation.requireText; protocolMode, samplingJson and
        // capabilityEvidenceVersion are not checked by this constructor.
        Validation.requireText(providerId, "providerId");
        Validation.requireText(modelId, "modelId");
        Validation.requireText(runtime, "runtime");
        Validation.requireText(assetFingerprint, "assetFingerprint");
        Validation.requireText(modelDisplayName, "modelDisplayName");
        // The null test comes first so the comparison never unboxes a null Integer, which would
        // throw NullPointerException.
        if (contextWindowTokens != null && contextWindowTokens <= 0) {
            throw new IllegalArgumentException("contextWindowTokens must be positive when present");
        }
    }

    public AgentModelBinding(
            String providerId,
            String modelId,
            String runtime,
            String assetFingerprint,
            ProtocolMode protocolMode,
            String modelDisplayName
    ) {
        // Defaults are no context window, "{}" as sampling JSON and no evidence version, so the
        // validation above still runs on the six given values.
        this(providerId, modelId, runtime, assetFingerprint, protocolMode, modelDisplayName, null, "{}", null);
    }

    public Integer getContextWindowTokens() {
        return contextWindowTokens;
    }

    public String getSamplingJson() {
        return samplingJson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentModelBinding)) return false;
        AgentModelBinding other = (AgentModelBinding)o;
        if (!l_2.e(providerId, other.providerId)) return false;
        if (!l_2.e(modelId, other.modelId)) return false;
        if (!l_2.e(runtime, other.runtime)) return false;
        if (!l_2.e(assetFingerprint, other.assetFingerprint)) return false;
        if (protocolMode != other.protocolMode) return false;
        if (!l_2.e(modelDisplayName, other.modelDisplayName)) return false;
        if (!l_2.e(contextWindowTokens, other.contextWindowTokens)) return false;
        if (!l_2.e(samplingJson, other.samplingJson)) return false;
        if (!l_2.e(capabilityEvidenceVersion, other.capabilityEvidenceVersion)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = providerId.hashCode();
        result = (31 * result) + modelId.hashCode();
        result = (31 * result) + runtime.hashCode();
        result = (31 * result) + assetFingerprint.hashCode();
        result = (31 * result) + protocolMode.hashCode();
        result = (31 * result) + modelDisplayName.hashCode();
        // contextWindowTokens and capabilityEvidenceVersion are the two fields hashed with a 0
        // fallback for null; the other seven are dereferenced directly.
        result = (31 * result) + (contextWindowTokens == null ? 0 : contextWindowTokens.hashCode());
        result = (31 * result) + samplingJson.hashCode();
        result = (31 * result) + (capabilityEvidenceVersion != null ? capabilityEvidenceVersion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // With no evidence version the output ends "capabilityEvidenceVersion=null)", since
        // StringBuilder appends a null reference as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("AgentModelBinding(");
        builder.append("providerId=").append(providerId).append(", ");
        builder.append("modelId=").append(modelId).append(", ");
        builder.append("runtime=").append(runtime).append(", ");
        builder.append("assetFingerprint=").append(assetFingerprint).append(", ");
        builder.append("protocolMode=").append(protocolMode).append(", ");
        builder.append("modelDisplayName=").append(modelDisplayName).append(", ");
        builder.append("contextWindowTokens=").append(contextWindowTokens).append(", ");
        builder.append("samplingJson=").append(samplingJson).append(", ");
        builder.append("capabilityEvidenceVersion=").append(capabilityEvidenceVersion);
        builder.append(')');
        return builder.toString();
    }
}
