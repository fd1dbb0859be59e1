/*
 * Typed view of the load-bound execution settings, those whose change CandidatePlanner treats as
 * needing an isolated process. They cover context size, batch sizes, KV cache types, attention,
 * GPU placement, speculative decoding, parallelism, memory mapping, backend and an extensions map.
 * The main constructor validates sizes, and the mask constructor and copy build values from
 * defaults or from an existing instance before running the same checks. CandidatePlanner reads
 * nCtx and speculativeType from the candidate's instance to choose its probes.
 */
package app.diagnostics;

import java.util.Map;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;

public final class LoadBoundExecutionParams {
	/**
	 * Must be positive. CandidatePlanner compares it with the committed profile's value to decide
	 * whether to run a long-context probe.
	 */
	public final int nCtx;
	/**
	 * nBatch and nUbatch may be null; when both are set, nUbatch may not exceed nBatch.
	 */
	public final Integer nBatch;
	public final Integer nUbatch;
	public final String cacheTypeK;
	public final String cacheTypeV;
	public final String flashAttention;
	public final Integer gpuLayers;
	public final Integer mainGpu;
	public final Integer cpuMoeLayers;
	/**
	 * CandidatePlanner passes this value and "draft-mtp" to a helper to decide whether the
	 * SPECULATIVE_MTP check is required.
	 */
	public final String speculativeType;
	public final Integer speculativeDraftMax;
	public final int nParallel;
	public final boolean mmap;
	public final boolean mlock;
	public final String backend;
	/**
	 * Never taken from copy arguments: copy always carries over the source's map, and the mask
	 * constructor supplies od.x_2.a.
	 */
	public final Map extensions;

	/**
	 * Checks run after all fields are set and cover only sizes. nCtx and nParallel must be above
	 * 0, nBatch and nUbatch must be above 0 when present, and nUbatch must be at most nBatch. For
	 * example, nBatch 512 with nUbatch 1024 throws, while nBatch null with nUbatch 1024 passes
	 * because the ordering rule needs both values.
	 */
	public LoadBoundExecutionParams(int nCtx, Integer nBatch, Integer nUbatch, String cacheTypeK, String cacheTypeV, String flashAttention, Integer gpuLayers, Integer mainGpu, Integer cpuMoeLayers, String speculativeType, Integer speculativeDraftMax, int nParallel, boolean mmap, boolean mlock, String backend, Map extensions) {
		ee.l_2.i("backend", backend);
		this.nCtx = nCtx;
		this.nBatch = nBatch;
		this.nUbatch = nUbatch;
		this.cacheTypeK = cacheTypeK;
		this.cacheTypeV = cacheTypeV;
		this.flashAttention = flashAttention;
		this.gpuLayers = gpuLayers;
		this.mainGpu = mainGpu;
		this.cpuMoeLayers = cpuMoeLayers;
		this.speculativeType = speculativeType;
		this.speculativeDraftMax = speculativeDraftMax;
		this.nParallel = nParallel;
		this.mmap = mmap;
		this.mlock = mlock;
		this.backend = backend;
		this.extensions = extensions;
		if (nCtx <= 0) {
			throw new IllegalArgumentException("nCtx must be positive");
		}
		if (nParallel <= 0) {
			throw new IllegalArgumentException("nParallel must be positive");
		}
		if (nBatch != null && nBatch.intValue() <= 0) {
			throw new IllegalArgumentException("nBatch must be positive");
		}
		if (nUbatch != null && nUbatch.intValue() <= 0) {
			throw new IllegalArgumentException("nUbatch must be positive");
		}
		if (nBatch != null && nUbatch != null && nUbatch.intValue() > nBatch.intValue()) {
			throw new IllegalArgumentException("nUbatch must not exceed nBatch");
		}
	}

	// Bits 2 and 4 of defaultMask replace nBatch and nUbatch with null; extensions start empty.
	public LoadBoundExecutionParams(int nCtx, Integer nBatch, Integer nUbatch, String cacheTypeK, String cacheTypeV, String flashAttention, Integer gpuLayers, Integer mainGpu, Integer cpuMoeLayers, String speculativeType, Integer speculativeDraftMax, int nParallel, boolean mmap, boolean mlock, String backend, int defaultMask) {
		// Clearing nBatch with bit 2 while keeping a large nUbatch still passes validation, since
		// the ordering check is skipped when either value is null. Bits other than 2 and 4 have no
		// effect here.
		this(nCtx, (defaultMask & 2) != 0 ? null : nBatch, (defaultMask & 4) != 0 ? null : nUbatch, cacheTypeK, cacheTypeV, flashAttention, gpuLayers, mainGpu, cpuMoeLayers, speculativeType, speculativeDraftMax, nParallel, mmap, mlock, backend, od.x_2.a);
	}

	// Bits in defaultMask keep the existing value of the matching parameter.
	public static LoadBoundExecutionParams copy(LoadBoundExecutionParams params, int nCtx, Integer nBatch, Integer nUbatch, String cacheTypeK, String cacheTypeV, String flashAttention, Integer gpuLayers, Integer mainGpu, Integer cpuMoeLayers, String speculativeType, Integer speculativeDraftMax, int nParallel, boolean mmap, boolean mlock, String backend, int defaultMask) {
		// Bit n of defaultMask matches the n-th parameter after params, starting from nCtx at bit 0.
		int newNCtx = (defaultMask & 0x1) != 0 ? params.nCtx : nCtx;
		Integer newNBatch = (defaultMask & 0x2) != 0 ? params.nBatch : nBatch;
		Integer newNUbatch = (defaultMask & 0x4) != 0 ? params.nUbatch : nUbatch;
		String newCacheTypeK = (defaultMask & 0x8) != 0 ? params.cacheTypeK : cacheTypeK;
		String newCacheTypeV = (defaultMask & 0x10) != 0 ? params.cacheTypeV : cacheTypeV;
		String newFlashAttention = (defaultMask & 0x20) != 0 ? params.flashAttention : flashAttention;
		// These two lines sit out of parameter order, but their bits still follow position:
		// speculativeType is bit 9 (0x200) and speculativeDraftMax bit 10 (0x400), after
		// cpuMoeLayers at bit 8.
		String newSpeculativeType = (defaultMask & 0x200) != 0 ? params.speculativeType : speculativeType;
		Integer newSpeculativeDraftMax = (defaultMask & 0x400) != 0 ? params.speculativeDraftMax : speculativeDraftMax;
		Integer newGpuLayers = (defaultMask & 0x40) != 0 ? params.gpuLayers : gpuLayers;
		Integer newMainGpu = (defaultMask & 0x80) != 0 ? params.mainGpu : mainGpu;
		Integer newCpuMoeLayers = (defaultMask & 0x100) != 0 ? params.cpuMoeLayers : cpuMoeLayers;
		int newNParallel = (defaultMask & 0x800) != 0 ? params.nParallel : nParallel;
		boolean newMmap = (defaultMask & 0x1000) != 0 ? params.mmap : mmap;
		boolean newMlock = (defaultMask & 0x2000) != 0 ? params.mlock : mlock;
		String newBackend;
		// Bit 14 is the highest used, so a mask of 0x7FFF keeps every field and 0x7FFE keeps all
		// but nCtx. For example, copy(p, 8192, ..., 0x7FFE) changes only the context size.
		if ((defaultMask & 0x4000) != 0) {
			newBackend = params.backend;
		} else {
			newBackend = backend;
		}
		// extensions has no bit and always comes from the source, so copy cannot change it.
		Map extensions = params.extensions;
		ee.l_2.i("backend", newBackend);
		ee.l_2.i("extensions", extensions);
		// The merged values go through the validating constructor. Keeping an nUbatch of 512 while
		// setting nBatch to 256 therefore throws, even though each value alone is valid.
		return new LoadBoundExecutionParams(newNCtx, newNBatch, newNUbatch, newCacheTypeK, newCacheTypeV, newFlashAttention, newGpuLayers, newMainGpu, newCpuMoeLayers, newSpeculativeType, newSpeculativeDraftMax, newNParallel, newMmap, newMlock, newBackend, extensions);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LoadBoundExecutionParams)) {
			return false;
		}
		// Every one of the sixteen fields takes part, extensions included.
		LoadBoundExecutionParams that = (LoadBoundExecutionParams) other;
		if (this.nCtx != that.nCtx) {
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
		if (!ee.l_2.e(this.gpuLayers, that.gpuLayers)) {
			return false;
		}
		if (!ee.l_2.e(this.mainGpu, that.mainGpu)) {
			return false;
		}
		if (!ee.l_2.e(this.cpuMoeLayers, that.cpuMoeLayers)) {
			return false;
		}
		if (!ee.l_2.e(this.speculativeType, that.speculativeType)) {
			return false;
		}
		if (!ee.l_2.e(this.speculativeDraftMax, that.speculativeDraftMax)) {
			return false;
		}
		if (this.nParallel != that.nParallel) {
			return false;
		}
		if (this.mmap != that.mmap) {
			return false;
		}
		if (this.mlock != that.mlock) {
			return false;
		}
		if (!ee.l_2.e(this.backend, that.backend)) {
			return false;
		}
		if (!ee.l_2.e(this.extensions, that.extensions)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Nullable fields add 0 when null. The tail folds nParallel, mmap, mlock and backend
		// through helpers with multiplier 31. extensions is dereferenced, so hashCode needs a
		// non-null map.
		int result = Integer.hashCode(this.nCtx) * 31;
		result = (result + (this.nBatch == null ? 0 : this.nBatch.hashCode())) * 31;
		result = (result + (this.nUbatch == null ? 0 : this.nUbatch.hashCode())) * 31;
		result = (result + (this.cacheTypeK == null ? 0 : this.cacheTypeK.hashCode())) * 31;
		result = (result + (this.cacheTypeV == null ? 0 : this.cacheTypeV.hashCode())) * 31;
		result = (result + (this.flashAttention == null ? 0 : this.flashAttention.hashCode())) * 31;
		result = (result + (this.gpuLayers == null ? 0 : this.gpuLayers.hashCode())) * 31;
		result = (result + (this.mainGpu == null ? 0 : this.mainGpu.hashCode())) * 31;
		result = (result + (this.cpuMoeLayers == null ? 0 : this.cpuMoeLayers.hashCode())) * 31;
		result = (result + (this.speculativeType == null ? 0 : this.speculativeType.hashCode())) * 31;
		result = (result + (this.speculativeDraftMax != null ? this.speculativeDraftMax.hashCode() : 0)) * 31;
		int tail = HashUtils.combineString(HashUtils.combineBoolean(HashUtils.combineBoolean(ComposeUtilsKt.hashCombine(this.nParallel, result, 31), 31, this.mmap), 31, this.mlock), 31, this.backend);
		return this.extensions.hashCode() + tail;
	}

	@Override
	public final String toString() {
		// Lists all sixteen fields as name=value in declaration order.
		StringBuilder builder = new StringBuilder();
		builder.append("LoadBoundExecutionParams(nCtx=");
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
		builder.append(", gpuLayers=");
		builder.append(this.gpuLayers);
		builder.append(", mainGpu=");
		builder.append(this.mainGpu);
		builder.append(", cpuMoeLayers=");
		builder.append(this.cpuMoeLayers);
		builder.append(", speculativeType=");
		builder.append(this.speculativeType);
		builder.append(", speculativeDraftMax=");
		builder.append(this.speculativeDraftMax);
		builder.append(", nParallel=");
		builder.append(this.nParallel);
		builder.append(", mmap=");
		builder.append(this.mmap);
		builder.append(", mlock=");
		builder.append(this.mlock);
		builder.append(", backend=");
		builder.append(this.backend);
		builder.append(", extensions=");
		builder.append(this.extensions);
		builder.append(")");
		return builder.toString();
	}
}
