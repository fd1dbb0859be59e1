/*
 * Rejection result implementing CheckSpec that carries a code and a message; the constructor
 * stores both and throws IllegalArgumentException when q_2.J0 holds for either one.
 */
package app.agent4;

import ee.l_2;
import app.tasks.Formatter;
import ah.q_2;

public final class ListRejected implements CheckSpec {

	public final String code;

	public final String safeMessage;

	public ListRejected(String code, String safeMessage) {
		this.code = code;
		this.safeMessage = safeMessage;
		if (q_2.J0(code)) {
			throw new IllegalArgumentException("list rejection code must not be blank");
		}
		if (q_2.J0(safeMessage)) {
			throw new IllegalArgumentException("list rejection message must not be blank");
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ListRejected)) {
			return false;
		}
		ListRejected listVar = (ListRejected) obj;
		if (!l_2.e(code, listVar.code)) {
			return false;
		}
		if (!l_2.e(safeMessage, listVar.safeMessage)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The usual 31-based pair hash: a code hash of 1 and a message hash of 4 give 1*31+4 = 35.
		return safeMessage.hashCode() + (code.hashCode() * 31);
	}

	@Override
	public final String toString() {
		// The printed name is Rejected, not ListRejected.
		return Formatter.concatFields("Rejected(code=", code, ", safeMessage=", safeMessage, ")");
	}
}
