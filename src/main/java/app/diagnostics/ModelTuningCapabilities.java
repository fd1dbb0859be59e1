/*
 * Holds thirteen values: a runtime kind, a knowledge level, two readiness flags, an optional
 * context limit, six supports flags, an admission flag and an optional backend name. It does no
 * derivation or checking; the value only offers field-wise equality, a matching hash and a
 * labelled text dump, so callers must supply consistent values themselves.
 */
package app.diagnostics;

public final class ModelTuningCapabilities {
    /**
     * Compared with == in equals; hashCode calls its hashCode directly, as it does for
     * knowledgeLevel, unlike the two nullable fields.
     */
    public final app.inference.BackendKind runtime;
    public final KnowledgeLevel knowledgeLevel;
    public final boolean metadataReadable;
    public final boolean chatTemplateReady;
    /**
     * Boxed and may be null; hashCode adds 0 in its place and equals compares it with ee.l_2.e.
     */
    public final Integer maxContextTokens;
    public final boolean supportsBatchTuning;
    public final boolean supportsQuantizedKv;
    public final boolean supportsFlashAttention;
    public final boolean supportsGpuOffload;
    public final boolean supportsCpuMoeTuning;
    public final boolean supportsSpeculativeMtp;
    public final boolean qairtAdmissionPassed;
    /**
     * May be null and is handled like maxContextTokens in equals and hashCode; it is the last term
     * folded in, with no trailing multiply.
     */
    public final String preferredBackend;

    /**
     * Stores all thirteen arguments as given, with no null or range checks.
     */
    public ModelTuningCapabilities(app.inference.BackendKind modelRuntime, KnowledgeLevel knowledgeLevel, boolean metadataReadable, boolean chatTemplateReady, Integer maxContextTokens, boolean supportsBatchTuning, boolean supportsQuantizedKv, boolean supportsFlashAttention, boolean supportsGpuOffload, boolean supportsCpuMoeTuning, boolean supportsSpeculativeMtp, boolean qairtAdmissionPassed, String preferredBackend) {
        this.runtime = modelRuntime;
        this.knowledgeLevel = knowledgeLevel;
        this.metadataReadable = metadataReadable;
        this.chatTemplateReady = chatTemplateReady;
        this.maxContextTokens = maxContextTokens;
        this.supportsBatchTuning = supportsBatchTuning;
        this.supportsQuantizedKv = supportsQuantizedKv;
        this.supportsFlashAttention = supportsFlashAttention;
        this.supportsGpuOffload = supportsGpuOffload;
        this.supportsCpuMoeTuning = supportsCpuMoeTuning;
        this.supportsSpeculativeMtp = supportsSpeculativeMtp;
        this.qairtAdmissionPassed = qairtAdmissionPassed;
        this.preferredBackend = preferredBackend;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelTuningCapabilities)) {
            return false;
        }
        ModelTuningCapabilities modelTuningCapabilities = (ModelTuningCapabilities) obj;
        // Returns false as soon as any field differs; the two kind fields and the booleans by ==,
        // the boxed Integer and the String through ee.l_2.e.
        return this.runtime == modelTuningCapabilities.runtime && this.knowledgeLevel == modelTuningCapabilities.knowledgeLevel && this.metadataReadable == modelTuningCapabilities.metadataReadable && this.chatTemplateReady == modelTuningCapabilities.chatTemplateReady && ee.l_2.e(this.maxContextTokens, modelTuningCapabilities.maxContextTokens) && this.supportsBatchTuning == modelTuningCapabilities.supportsBatchTuning && this.supportsQuantizedKv == modelTuningCapabilities.supportsQuantizedKv && this.supportsFlashAttention == modelTuningCapabilities.supportsFlashAttention && this.supportsGpuOffload == modelTuningCapabilities.supportsGpuOffload && this.supportsCpuMoeTuning == modelTuningCapabilities.supportsCpuMoeTuning && this.supportsSpeculativeMtp == modelTuningCapabilities.supportsSpeculativeMtp && this.qairtAdmissionPassed == modelTuningCapabilities.qairtAdmissionPassed && ee.l_2.e(this.preferredBackend, modelTuningCapabilities.preferredBackend);
    }

    /**
     * Folds the fields into a 31-multiplier chain in declaration order: runtime, knowledgeLevel,
     * the two readiness flags, maxContextTokens, the seven boolean flags, then preferredBackend;
     * moving a term changes every result.
     */
    @Override
    public int hashCode() {
        int runtimeHash = this.runtime.hashCode() * 31;
        int flagsHash = l.HashUtils.hashBoolean(l.HashUtils.hashBoolean((this.knowledgeLevel.hashCode() + runtimeHash) * 31, 31, this.metadataReadable), 31, this.chatTemplateReady);
        Integer maxContextTokens = this.maxContextTokens;
        int supportHash = l.HashUtils.hashBoolean(l.HashUtils.hashBoolean(l.HashUtils.hashBoolean(l.HashUtils.hashBoolean(l.HashUtils.hashBoolean(l.HashUtils.hashBoolean(l.HashUtils.hashBoolean((flagsHash + (maxContextTokens == null ? 0 : maxContextTokens.hashCode())) * 31, 31, this.supportsBatchTuning), 31, this.supportsQuantizedKv), 31, this.supportsFlashAttention), 31, this.supportsGpuOffload), 31, this.supportsCpuMoeTuning), 31, this.supportsSpeculativeMtp), 31, this.qairtAdmissionPassed);
        String preferredBackend = this.preferredBackend;
        return supportHash + (preferredBackend != null ? preferredBackend.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ModelTuningCapabilities(runtime=");
        sb.append(this.runtime);
        sb.append(", knowledgeLevel=");
        sb.append(this.knowledgeLevel);
        sb.append(", metadataReadable=");
        // Each appendBooleans call is made after the first value's label is already in sb and
        // receives the labels that follow its two values, which is why the labels look shifted by
        // one against the booleans passed.
        pointer.icon.StringBuilderUtils.appendBooleans(", chatTemplateReady=", ", maxContextTokens=", sb, this.metadataReadable, this.chatTemplateReady);
        sb.append(this.maxContextTokens);
        sb.append(", supportsBatchTuning=");
        sb.append(this.supportsBatchTuning);
        sb.append(", supportsQuantizedKv=");
        pointer.icon.StringBuilderUtils.appendBooleans(", supportsFlashAttention=", ", supportsGpuOffload=", sb, this.supportsQuantizedKv, this.supportsFlashAttention);
        pointer.icon.StringBuilderUtils.appendBooleans(", supportsCpuMoeTuning=", ", supportsSpeculativeMtp=", sb, this.supportsGpuOffload, this.supportsCpuMoeTuning);
        pointer.icon.StringBuilderUtils.appendBooleans(", qairtAdmissionPassed=", ", preferredBackend=", sb, this.supportsSpeculativeMtp, this.qairtAdmissionPassed);
        // appendTwo finishes with preferredBackend and the closing parenthesis and returns the
        // text.
        return app.metadata.MetadataUtils.appendTwo(sb, this.preferredBackend, ")");
    }
}
