/*
 * Typed view of per-run thread settings: a required positive thread count, an optional positive
 * batch thread count and an extensions map, all compared and hashed by value.
 */
package app.diagnostics;

import java.util.Map;

public final class HotExecutionParams {
	public final int nThreads;
	public final Integer nThreadsBatch;
	public final Map extensions;

	public final int getNThreads() {
		return this.nThreads;
	}

	/**
	 * An nThreads of 0 or less throws. A null nThreadsBatch skips its check, but 0 or a negative
	 * value throws.
	 */
	public HotExecutionParams(int nThreads, Integer nThreadsBatch, Map extensions) {
		this.nThreads = nThreads;
		this.nThreadsBatch = nThreadsBatch;
		this.extensions = extensions;
		if (nThreads <= 0) {
			throw new IllegalArgumentException("nThreads must be positive");
		}
		if (nThreadsBatch != null && nThreadsBatch.intValue() <= 0) {
			throw new IllegalArgumentException("nThreadsBatch must be positive");
		}
	}

	public HotExecutionParams(int nThreads, Integer nThreadsBatch) {
		this(nThreads, nThreadsBatch, od.x_2.a);
	}

	/**
	 * Keeps the source's extensions map and replaces both thread counts. The result goes through
	 * the validating constructor, so copy(p, 0, null) throws.
	 */
	public static HotExecutionParams copy(HotExecutionParams params, int nThreads, Integer nThreadsBatch) {
		Map extensions = params.extensions;
		ee.l_2.i("extensions", extensions);
		return new HotExecutionParams(nThreads, nThreadsBatch, extensions);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HotExecutionParams)) {
			return false;
		}
		HotExecutionParams that = (HotExecutionParams) other;
		if (this.nThreads != that.nThreads) {
			return false;
		}
		if (!ee.l_2.e(this.nThreadsBatch, that.nThreadsBatch)) {
			return false;
		}
		if (!ee.l_2.e(this.extensions, that.extensions)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int v0 = Integer.hashCode(this.nThreads) * 31;
		int v2 = (v0 + (this.nThreadsBatch == null ? 0 : this.nThreadsBatch.hashCode())) * 31;
		// extensions is dereferenced, so hashCode needs a non-null map. A null nThreadsBatch
		// contributes 0.
		return this.extensions.hashCode() + v2;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HotExecutionParams(nThreads=");
		builder.append(this.nThreads);
		builder.append(", nThreadsBatch=");
		builder.append(this.nThreadsBatch);
		builder.append(", extensions=");
		builder.append(this.extensions);
		builder.append(")");
		return builder.toString();
	}
}
