/*
 * Carries the set of allowed methods for a method-not-allowed result, compared by set equality.
 */
package app.capability;

import runtime.Checks;

import java.util.Set;

public final class MethodNotAllowed {
	public final Set allowed;

	public MethodNotAllowed(Set set) {
		this.allowed = set;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MethodNotAllowed)) {
			return false;
		}
		return Checks.areEqual(this.allowed, ((MethodNotAllowed) obj).allowed);
	}

	public final int hashCode() {
		// Dereferences the set directly, so it needs a non-null set.
		return this.allowed.hashCode();
	}

	public final String toString() {
		return "MethodNotAllowed(allowed=" + this.allowed + ")";
	}
}
