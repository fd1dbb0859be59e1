/*
 * Records memory estimates read from graph metadata files in final fields: how many files were
 * found and parsed, model name and precision, the largest KV span, KV input tensor counts seen
 * versus estimated, estimated KV input bytes, a risk level and collected parse errors. describe
 * builds a short key=value line from a subset of these, while equals, hashCode and toString cover
 * all ten fields. riskLevel and parseErrors are dereferenced without null guards in describe and
 * hashCode, so they must be non-null there.
 */
package app.models;

import app.chat3.ComposeUtilsKt;
import app.util.HashUtils;
import java.util.List;
import java.util.Locale;
import pointer.icon.StringBuilderUtils;

public final class QairtGraphMemoryProfile {
    public final int metadataFileCount;
    public final int parsedMetadataFileCount;
    public final String modelName;
    public final String precision;
    /**
     * Nullable: describe prints "unknown" for null, and hashCode uses 0.
     */
    public final Integer maxKvSpan;
    public final int kvInputTensorCount;
    public final int estimatedKvInputTensorCount;
    public final long estimatedKvInputBytes;
    public final MemoryRiskLevel riskLevel;
    /**
     * Raw list that is compared in equals and hashed as a whole, so both element order and element
     * equality affect the result.
     */
    public final List parseErrors;

    public QairtGraphMemoryProfile(int metadataFileCount, int parsedMetadataFileCount, String modelName, String precision, Integer maxKvSpan, int kvInputTensorCount, int estimatedKvInputTensorCount, long estimatedKvInputBytes, MemoryRiskLevel riskLevel, List parseErrors) {
        this.metadataFileCount = metadataFileCount;
        this.parsedMetadataFileCount = parsedMetadataFileCount;
        this.modelName = modelName;
        this.precision = precision;
        this.maxKvSpan = maxKvSpan;
        this.kvInputTensorCount = kvInputTensorCount;
        this.estimatedKvInputTensorCount = estimatedKvInputTensorCount;
        this.estimatedKvInputBytes = estimatedKvInputBytes;
        this.riskLevel = riskLevel;
        this.parseErrors = parseErrors;
    }

    /**
     * Leaves out modelName, precision and parseErrors. Example: 3 of 4 files parsed, no KV span,
     * and 10 of 12 KV inputs estimated at 4096 bytes yield "qairtMetadata=3/4, kvSpan=unknown,
     * kvInputs=10/12, kvBytes=4096, kvEstimate=incomplete, graphRisk=", then the lowercased risk
     * name and the fixed diagnostic text.
     */
    public final String describe() {
        StringBuilder sb = new StringBuilder("qairtMetadata=");
        sb.append(this.parsedMetadataFileCount);
        sb.append('/');
        sb.append(this.metadataFileCount);
        sb.append(", kvSpan=");
        Object obj = this.maxKvSpan;
        if (obj == null) {
            obj = "unknown";
        }
        sb.append(obj);
        sb.append(", kvInputs=");
        sb.append(this.estimatedKvInputTensorCount);
        sb.append('/');
        sb.append(this.kvInputTensorCount);
        sb.append(", kvBytes=");
        sb.append(this.estimatedKvInputBytes);
        sb.append(", kvEstimate=");
        // "complete" only when at least one KV input tensor was counted and every one was
        // estimated: 12/12 is complete, while 10/12 and 0/0 are incomplete.
        sb.append((this.kvInputTensorCount <= 0 || this.estimatedKvInputTensorCount != this.kvInputTensorCount) ? "incomplete" : "complete");
        sb.append(", graphRisk=");
        String name = this.riskLevel.name();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercase form independent of the device locale.
        String lowerCase = name.toLowerCase(locale);
        ee.l_2.h("toLowerCase(...)", lowerCase);
        sb.append(lowerCase);
        // Appended unconditionally, whatever the risk level or estimate completeness.
        sb.append(", diagnostic=isolated-dry-run-recommended-unless-exact-combination-verified");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        QairtGraphMemoryProfile qairtGraphMemoryProfile;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QairtGraphMemoryProfile) || this.metadataFileCount != (qairtGraphMemoryProfile = (QairtGraphMemoryProfile) obj).metadataFileCount || this.parsedMetadataFileCount != qairtGraphMemoryProfile.parsedMetadataFileCount || !ee.l_2.e(this.modelName, qairtGraphMemoryProfile.modelName) || !ee.l_2.e(this.precision, qairtGraphMemoryProfile.precision) || !ee.l_2.e(this.maxKvSpan, qairtGraphMemoryProfile.maxKvSpan) || this.kvInputTensorCount != qairtGraphMemoryProfile.kvInputTensorCount || this.estimatedKvInputTensorCount != qairtGraphMemoryProfile.estimatedKvInputTensorCount || this.estimatedKvInputBytes != qairtGraphMemoryProfile.estimatedKvInputBytes || this.riskLevel != qairtGraphMemoryProfile.riskLevel || !ee.l_2.e(this.parseErrors, qairtGraphMemoryProfile.parseErrors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from metadataFileCount times 31 and folds in parsedMetadataFileCount with the
        // same multiplier.
        int hashCombine = ComposeUtilsKt.hashCombine(this.parsedMetadataFileCount, Integer.hashCode(this.metadataFileCount) * 31, 31);
        String str = this.modelName;
        int precisionHash = 0;
        int hashCode = (hashCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.precision;
        if (str2 != null) {
            precisionHash = str2.hashCode();
        }
        int withPrecision = (hashCode + precisionHash) * 31;
        Integer num = this.maxKvSpan;
        int withKvSpan = (withPrecision + (num != null ? num.hashCode() : 0)) * 31;
        // The remaining counts, bytes and risk level are folded in declaration order with the 31
        // multiplier; parseErrors is added last with no trailing multiply, and a null modelName or
        // precision contributes 0 above.
        return this.parseErrors.hashCode() + ((this.riskLevel.hashCode() + HashUtils.mixLongHash(this.estimatedKvInputBytes, ComposeUtilsKt.hashCombine(this.estimatedKvInputTensorCount, ComposeUtilsKt.hashCombine(this.kvInputTensorCount, withKvSpan, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.beginWithInts(this.metadataFileCount, "QairtGraphMemoryProfile(metadataFileCount=", ", parsedMetadataFileCount=", ", modelName=", this.parsedMetadataFileCount);
        StringBuilderUtils.appendAll(sb, this.modelName, ", precision=", this.precision, ", maxKvSpan=");
        sb.append(this.maxKvSpan);
        sb.append(", kvInputTensorCount=");
        sb.append(this.kvInputTensorCount);
        sb.append(", estimatedKvInputTensorCount=");
        HashUtils.appendIntAndLong(sb, this.estimatedKvInputTensorCount, ", estimatedKvInputBytes=", this.estimatedKvInputBytes);
        sb.append(", riskLevel=");
        sb.append(this.riskLevel);
        sb.append(", parseErrors=");
        sb.append(this.parseErrors);
        sb.append(")");
        return sb.toString();
    }
}
