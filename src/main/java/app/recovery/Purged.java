/*
 * TrashOutcome holding a long byte count. Equality, hash and toString all derive from bytes alone,
 * so two instances with the same count are interchangeable.
 */
package app.recovery;

import app.metadata.MetadataUtils;

public final class Purged implements TrashOutcome {
	public final long bytes;

	public Purged(long j) {
		this.bytes = j;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Purged)) {
			return false;
		}
		return this.bytes == ((Purged) obj).bytes;
	}

	public final int hashCode() {
		return Long.hashCode(this.bytes);
	}

	public final String toString() {
		return MetadataUtils.wrapLong(this.bytes, "Purged(bytes=", ")");
	}
}
