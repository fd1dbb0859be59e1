/*
 * Validated value that reports how many persistent prefix cache entries exist and their total size
 * in bytes.
 */
package app.inference;

public final class PersistentPrefixCacheSummary {
	public final int entryCount;
	public final long totalBytes;

	public PersistentPrefixCacheSummary(int entries, long totalBytes) {
		this.entryCount = entries;
		this.totalBytes = totalBytes;
		// The fields are set before the checks, but a negative count or byte total throws, so no
		// instance with either value negative leaves the constructor.
		if (entries < 0) {
			throw new IllegalArgumentException("entryCount must not be negative.");
		}
		if (totalBytes < 0L) {
			throw new IllegalArgumentException("totalBytes must not be negative.");
		}
	}

	@Override
	public final boolean equals(Object other) {
		boolean result;
		if (this == other) {
			result = true;
		} else if (!(other instanceof PersistentPrefixCacheSummary)) {
			result = false;
		} else {
			PersistentPrefixCacheSummary summary = (PersistentPrefixCacheSummary) other;
			if (this.entryCount != summary.entryCount) {
				result = false;
			} else {
				result = this.totalBytes == summary.totalBytes;
			}
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// For 2 entries and 10 bytes, the hash is 2*31 + Long.hashCode(10) = 62 + 10 = 72.
		return Long.hashCode(this.totalBytes) + Integer.hashCode(this.entryCount) * 31;
	}

	@Override
	public final String toString() {
		return "PersistentPrefixCacheSummary(entryCount=" + this.entryCount + ", totalBytes=" + this.totalBytes + ")";
	}

}
