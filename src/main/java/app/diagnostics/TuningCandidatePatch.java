/*
 * One candidate tuning step: a stage, a label and optional values for thread, context, batch, KV
 * cache, attention and speculative settings. The thread counts mirror HotExecutionParams and the
 * rest mirror LoadBoundExecutionParams, but every tuning field here is a nullable wrapper or
 * string. The mask constructor lets callers leave chosen fields null. equals, hashCode and
 * toString treat the twelve fields by value, except that equals compares stage by identity.
 */
package app.diagnostics;

import hashing.HashUtils;

public final class TuningCandidatePatch {
	public final FloatSupplier stage;
	public final String label;
	/**
	 * No range checks run here, so zero or negative counts are accepted. The positivity rules live
	 * in HotExecutionParams and LoadBoundExecutionParams.
	 */
	public final Integer nThreads;
	public final Integer nThreadsBatch;
	public final Integer nCtx;
	public final Integer nBatch;
	public final Integer nUbatch;
	public final String cacheTypeK;
	public final String cacheTypeV;
	public final String flashAttention;
	public final String speculativeType;
	public final Integer speculativeDraftMax;

	/**
	 * Stores every argument as given. Only stage and label go through the leading calls, and no
	 * relation such as nUbatch at most nBatch is enforced here.
	 */
	public TuningCandidatePatch(FloatSupplier stage, String label, Integer nThreads, Integer nThreadsBatch, Integer nCtx, Integer nBatch, Integer nUbatch, String cacheTypeK, String cacheTypeV, String flashAttention, String speculativeType, Integer speculativeDraftMax) {
		ee.l_2.i("stage", stage);
		ee.l_2.i("label", label);
		this.stage = stage;
		this.label = label;
		this.nThreads = nThreads;
		this.nThreadsBatch = nThreadsBatch;
		this.nCtx = nCtx;
		this.nBatch = nBatch;
		this.nUbatch = nUbatch;
		this.cacheTypeK = cacheTypeK;
		this.cacheTypeV = cacheTypeV;
		this.flashAttention = flashAttention;
		this.speculativeType = speculativeType;
		this.speculativeDraftMax = speculativeDraftMax;
	}

	// Each set bit in defaultMask replaces the matching optional parameter with null.
	public TuningCandidatePatch(FloatSupplier stage, String label, Integer nThreads, Integer nThreadsBatch, Integer nCtx, Integer nBatch, Integer nUbatch, String cacheTypeK, String cacheTypeV, String flashAttention, String speculativeType, Integer speculativeDraftMax, int defaultMask) {
		// Bits 1 and 2 would match stage and label but are never read, so those two always pass
		// through. Bit 4 starts with nThreads and each later parameter doubles it. For example, a
		// mask of 4 | 16 = 20 nulls nThreads and nCtx and keeps the rest.
		this(stage, label,
				(defaultMask & 4) != 0 ? null : nThreads,
				(defaultMask & 8) != 0 ? null : nThreadsBatch,
				(defaultMask & 16) != 0 ? null : nCtx,
				(defaultMask & 32) != 0 ? null : nBatch,
				(defaultMask & 64) != 0 ? null : nUbatch,
				(defaultMask & 128) != 0 ? null : cacheTypeK,
				(defaultMask & 256) != 0 ? null : cacheTypeV,
				(defaultMask & 512) != 0 ? null : flashAttention,
				(defaultMask & 1024) != 0 ? null : speculativeType,
				(defaultMask & 2048) != 0 ? null : speculativeDraftMax);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TuningCandidatePatch)) {
			return false;
		}
		TuningCandidatePatch that = (TuningCandidatePatch) other;
		// stage is compared with !=, so two patches are equal only when they hold the same stage
		// object, not merely an equal one.
		if (this.stage != that.stage) {
			return false;
		}
		if (!ee.l_2.e(this.label, that.label)) {
			return false;
		}
		if (!ee.l_2.e(this.nThreads, that.nThreads)) {
			return false;
		}
		if (!ee.l_2.e(this.nThreadsBatch, that.nThreadsBatch)) {
			return false;
		}
		if (!ee.l_2.e(this.nCtx, that.nCtx)) {
			return false;
		}
		if (!ee.l_2.e(this.nBatch, that.nBatch)) {
			return false;
		}
		if (!ee.l_2.e(this.nUbatch, that.nUbatch)) {
			return false;
		}
		if (!ee.l_2.e(this.cacheTypeK, that.cacheTypeK)) {
			return false;
		}
		if (!ee.l_2.e(this.cacheTypeV, that.cacheTypeV)) {
			return false;
		}
		if (!ee.l_2.e(this.flashAttention, that.flashAttention)) {
			return false;
		}
		if (!ee.l_2.e(this.speculativeType, that.speculativeType)) {
			return false;
		}
		if (!ee.l_2.e(this.speculativeDraftMax, that.speculativeDraftMax)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// stage is dereferenced, so hashCode needs a non-null stage. label enters through a string
		// helper, and each null optional field adds 0.
		int result = HashUtils.combineString(this.stage.hashCode() * 31, 31, this.label);
		result = (result + (this.nThreads == null ? 0 : this.nThreads.hashCode())) * 31;
		result = (result + (this.nThreadsBatch == null ? 0 : this.nThreadsBatch.hashCode())) * 31;
		result = (result + (this.nCtx == null ? 0 : this.nCtx.hashCode())) * 31;
		result = (result + (this.nBatch == null ? 0 : this.nBatch.hashCode())) * 31;
		result = (result + (this.nUbatch == null ? 0 : this.nUbatch.hashCode())) * 31;
		result = (result + (this.cacheTypeK == null ? 0 : this.cacheTypeK.hashCode())) * 31;
		result = (result + (this.cacheTypeV == null ? 0 : this.cacheTypeV.hashCode())) * 31;
		result = (result + (this.flashAttention == null ? 0 : this.flashAttention.hashCode())) * 31;
		result = (result + (this.speculativeType == null ? 0 : this.speculativeType.hashCode())) * 31;
		Integer speculativeDraftMax = this.speculativeDraftMax;
		// The last field is added without a further multiply by 31.
		return result + (speculativeDraftMax != null ? speculativeDraftMax.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Lists all twelve fields as name=value in declaration order.
		StringBuilder builder = new StringBuilder();
		builder.append("TuningCandidatePatch(stage=");
		builder.append(this.stage);
		builder.append(", label=");
		builder.append(this.label);
		builder.append(", nThreads=");
		builder.append(this.nThreads);
		builder.append(", nThreadsBatch=");
		builder.append(this.nThreadsBatch);
		builder.append(", nCtx=");
		builder.append(this.nCtx);
		builder.append(", nBatch=");
		builder.append(this.nBatch);
		builder.append(", nUbatch=");
		builder.append(this.nUbatch);
		builder.append(", cacheTypeK=");
		builder.append(this.cacheTypeK);
		builder.append(", cacheTypeV=");
		builder.append(this.cacheTypeV);
		builder.append(", flashAttention=");
		builder.append(this.flashAttention);
		builder.append(", speculativeType=");
		builder.append(this.speculativeType);
		builder.append(", speculativeDraftMax=");
		builder.append(this.speculativeDraftMax);
		builder.append(")");
		return builder.toString();
	}
}
