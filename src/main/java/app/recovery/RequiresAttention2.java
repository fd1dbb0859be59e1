/*
 * RollbackOutcome carrying a transaction id, a JournalKind and a MaintenanceFailure. Two instances
 * are equal when all three match, with kind compared by reference (==).
 */
package app.recovery;

import ee.l_2;

public final class RequiresAttention2 implements RollbackOutcome {
	public final String transactionId;
	public final JournalKind kind;
	public final MaintenanceFailure failure;

	public RequiresAttention2(String str, JournalKind journalKind, MaintenanceFailure maintenanceFailure) {
		l_2.i("kind", journalKind);
		this.transactionId = str;
		this.kind = journalKind;
		this.failure = maintenanceFailure;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequiresAttention2)) {
			return false;
		}
		RequiresAttention2 requiresAttention2 = (RequiresAttention2) obj;
		return l_2.e(this.transactionId, requiresAttention2.transactionId) && this.kind == requiresAttention2.kind && l_2.e(this.failure, requiresAttention2.failure);
	}

	public final int hashCode() {
		// The hash is (transactionId*31 + kind)*31 + failure. transactionId and failure are
		// dereferenced directly, so both must be non-null for hashing.
		return this.failure.hashCode() + ((this.kind.hashCode() + (this.transactionId.hashCode() * 31)) * 31);
	}

	public final String toString() {
		// The printed name is RequiresAttention, without the 2 of the class name.
		StringBuilder sb = new StringBuilder("RequiresAttention(transactionId=");
		sb.append(this.transactionId);
		sb.append(", kind=");
		sb.append(this.kind);
		sb.append(", failure=");
		sb.append(this.failure);
		sb.append(')');
		return sb.toString();
	}
}
