/*
 * Dispatch result for a stop whose native activity is unknown; the execution identity is the only
 * data it carries.
 */
package app.inference;

public final class StoppingUnknownState implements DispatchResult {
	public final EngineExecutionIdentity identity;

	public StoppingUnknownState(EngineExecutionIdentity identity) {
		ActivityState activity = ActivityState.ACTIVE;
		this.identity = identity;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result;
		if (this == other) {
			result = true;
		} else if (other instanceof StoppingUnknownState) {
			StoppingUnknownState base = (StoppingUnknownState) other;
			if (!identity.equals(base.identity)) {
				result = false;
			} else {
				ActivityState activity = ActivityState.ACTIVE;
				result = true;
			}
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// The value folds identity with a fixed constant and the enum hash of
		// ActivityState.UNKNOWN. Enum hashes are identity-based, so the value differs between
		// processes, though equal identities still hash equally within one process.
		int booleanCode = (identity.hashCode() * 31 - 655536320) * 31;
		ActivityState activity = ActivityState.UNKNOWN;
		return booleanCode + activity.hashCode();
	}

	@Override
	public final String toString() {
		ActivityState activity = ActivityState.UNKNOWN;
		return "StoppingUnknown(identity=" + identity + ", detail=runtime provided no non-blocking native activity evidence, activity=" + activity + ")";
	}

}
