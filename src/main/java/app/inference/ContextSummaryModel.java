/*
 * Describes the model behind a context summary: its model id, runtime identity, generation
 * parameters and summary source. The constructor checks these values, so an instance exists only
 * if they pass. equals, hashCode and toString cover all four fields.
 */
package app.inference;

import ah.q_2;
import ee.l_2;
import util.HashUtils;

/** 摘要所用模型的身份与参数；模型推理不能标记为确定性来源。 */
public final class ContextSummaryModel {

    public final String modelId;
    public final String runtimeIdentity;
    public final GenerationParams params;
    public final SummarySource source;

    /**
     * All four values go through l_2.i before being stored. The checks then run in the order model
     * id, runtime identity, source, so input that breaks several rules reports the model id
     * message first.
     */
    public ContextSummaryModel(String str, String str2, GenerationParams generationParams, SummarySource summarySource) {
        l_2.i("modelId", str);
        l_2.i("runtimeIdentity", str2);
        l_2.i("params", generationParams);
        l_2.i("source", summarySource);
        this.modelId = str;
        this.runtimeIdentity = str2;
        this.params = generationParams;
        this.source = summarySource;
        // Either identity is rejected with IllegalArgumentException when q_2.J0 holds for it.
        if (q_2.J0(str)) {
            throw new IllegalArgumentException("Summary model identity is required.");
        }
        if (q_2.J0(str2)) {
            throw new IllegalArgumentException("Summary runtime identity is required.");
        }
        // Only DETERMINISTIC is refused; any other SummarySource is accepted.
        if (summarySource == SummarySource.DETERMINISTIC) {
            throw new IllegalArgumentException("Model inference cannot be labeled deterministic.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextSummaryModel)) {
            return false;
        }
        ContextSummaryModel contextSummaryModel = (ContextSummaryModel) obj;
        return l_2.e(this.modelId, contextSummaryModel.modelId) && l_2.e(this.runtimeIdentity, contextSummaryModel.runtimeIdentity) && l_2.e(this.params, contextSummaryModel.params) && this.source == contextSummaryModel.source;
    }

    public final int hashCode() {
        // Combines modelId, then runtimeIdentity, then params, then source, multiplying by 31
        // between steps.
        return this.source.hashCode() + ((this.params.hashCode() + HashUtils.mixString(this.modelId.hashCode() * 31, 31, this.runtimeIdentity)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextSummaryModel(modelId=");
        sb.append(this.modelId);
        sb.append(", runtimeIdentity=");
        sb.append(this.runtimeIdentity);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
