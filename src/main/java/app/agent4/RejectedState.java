/*
 * Rejection outcome as a BackendType that carries a code and a message; the constructor refuses
 * either one when blank, so a built instance always has both set.
 */
package app.agent4;

import app.util.StringUtils;
import ee.l_2;

public final class RejectedState implements BackendType {
	public final String code;
	public final String safeMessage;

	public RejectedState(final String code, final String safeMessage) {
		this.code = code;
		this.safeMessage = safeMessage;
		// The code is checked first, so if both are blank the error names the code; the fields are
		// assigned before the checks, but a failing check throws and no object is returned.
		if (!StringUtils.isBlank(code)) {
			if (!StringUtils.isBlank(safeMessage)) {
				return;
			} else {
				throw new IllegalArgumentException("update rejection message must not be blank");
			}
		} else {
			throw new IllegalArgumentException("update rejection code must not be blank");
		}
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof RejectedState))
			return false;
		final RejectedState rejectedState = (RejectedState) obj;
		if (!l_2.e(this.code, rejectedState.code)) {
			return false;
		}
		if (!l_2.e(this.safeMessage, rejectedState.safeMessage)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.code.hashCode() * 31 + this.safeMessage.hashCode();
	}

	@Override
	public final String toString() {
		return "Rejected(code=" + this.code + ", safeMessage=" + this.safeMessage + ")";
	}
}
