/*
 * Value object that carries a failure detail string as a DiscardPopupTask; equality and hash
 * depend only on detail, null included, and toString renders it as Failed(detail=...).
 */
package app.payload;

import app.runtime3.StringFormatter;

import java.util.Objects;

public final class Failed implements DiscardPopupTask {
	public final String detail;

	public Failed(String detail) {
		this.detail = detail;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Failed)) return false;
		Failed failed = (Failed) o;
		if (!Objects.equals(this.detail, failed.detail)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return Objects.hashCode(this.detail);
	}

	@Override
	public final String toString() {
		return StringFormatter.concat("Failed(detail=", this.detail, ")");
	}
}
