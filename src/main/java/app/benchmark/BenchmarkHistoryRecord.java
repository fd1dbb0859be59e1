/*
 * Immutable record of one benchmark run: the model and device it ran against, the run parameters
 * as JSON text, and a BenchmarkResult holding the measurements. equals, hashCode and toString all
 * cover the same seven fields in declaration order.
 */
package app.benchmark;

import runtime.Intrinsics;

public final class BenchmarkHistoryRecord {

    public final long time;

    public final String modelId;

    public final String modelName;

    public final String modelPath;

    public final String deviceSummary;

    public final String paramsJson;

    public final BenchmarkResult result;

    /**
     * Stores each argument as given, with no copying or checks. deviceSummary, paramsJson and
     * result must be non-null for hashCode to work, while the three model fields may be null.
     */
    public BenchmarkHistoryRecord(final long time, final String modelId, final String modelName, final String modelPath, final String deviceSummary, final String paramsJson, final BenchmarkResult result) {
        this.time = time;
        this.modelId = modelId;
        this.modelName = modelName;
        this.modelPath = modelPath;
        this.deviceSummary = deviceSummary;
        this.paramsJson = paramsJson;
        this.result = result;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenchmarkHistoryRecord)) {
            return false;
        }
        final BenchmarkHistoryRecord benchmarkHistoryRecord = (BenchmarkHistoryRecord) obj;
        // time is compared by value and the other six fields through Intrinsics.areEqual, so a
        // difference in any one field makes two records unequal.
        return this.time == benchmarkHistoryRecord.time && Intrinsics.areEqual(this.modelId, benchmarkHistoryRecord.modelId) && Intrinsics.areEqual(this.modelName, benchmarkHistoryRecord.modelName) && Intrinsics.areEqual(this.modelPath, benchmarkHistoryRecord.modelPath) && Intrinsics.areEqual(this.deviceSummary, benchmarkHistoryRecord.deviceSummary) && Intrinsics.areEqual(this.paramsJson, benchmarkHistoryRecord.paramsJson) && Intrinsics.areEqual(this.result, benchmarkHistoryRecord.result);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiply-by-31 fold over the fields in the same order as equals. A null model field adds
        // 0, but a null deviceSummary, paramsJson or result throws NullPointerException here.
        return (((((((((((Long.hashCode(this.time) * 31) + (this.modelId == null ? 0 : this.modelId.hashCode())) * 31) + (this.modelName == null ? 0 : this.modelName.hashCode())) * 31) + (this.modelPath == null ? 0 : this.modelPath.hashCode())) * 31) + this.deviceSummary.hashCode()) * 31) + this.paramsJson.hashCode()) * 31) + this.result.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BenchmarkHistoryRecord(time=" + this.time + ", modelId=" + this.modelId + ", modelName=" + this.modelName + ", modelPath=" + this.modelPath + ", deviceSummary=" + this.deviceSummary + ", paramsJson=" + this.paramsJson + ", result=" + this.result + ")";
    }
}
