/*
 * Wraps a found CapabilityRoute, with equality by its definition.
 */
package app.capability;

import runtime.Checks;

public final class FoundDefinition {
	public final CapabilityRoute definition;

	public FoundDefinition(CapabilityRoute capabilityRoute) {
		this.definition = capabilityRoute;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FoundDefinition)) {
			return false;
		}
		return Checks.areEqual(this.definition, ((FoundDefinition) obj).definition);
	}

	public final int hashCode() {
		// Calls definition.hashCode() directly, so it needs a non-null definition, although equals
		// accepts nulls.
		return this.definition.hashCode();
	}

	public final String toString() {
		return "Found(definition=" + this.definition + ")";
	}
}
