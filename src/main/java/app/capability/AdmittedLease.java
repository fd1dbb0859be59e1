/*
 * Value object for one admitted lease, returned by RateLimiter.acquire when a call is let through;
 * equality, hash and text all depend only on leaseId.
 */
package app.capability;

import app.metadata.MetadataUtils;

public final class AdmittedLease implements CheckpointStore {
	public final long leaseId;

	public AdmittedLease(long leaseId) {
		this.leaseId = leaseId;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AdmittedLease)) {
			return false;
		}
		return this.leaseId == ((AdmittedLease) obj).leaseId;
	}

	public final int hashCode() {
		return Long.hashCode(this.leaseId);
	}

	public final String toString() {
		return MetadataUtils.concatWithLong(this.leaseId, "Admitted(leaseId=", ")");
	}
}
