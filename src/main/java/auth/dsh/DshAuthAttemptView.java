/*
 * An immutable snapshot of one auth attempt: its id, its phase, and an optional URL, deadline and
 * error message. The no-arg form is the idle state, with an empty id and every optional part null.
 * toString deliberately shows only the phase and whether a URL is present.
 */
package auth.dsh;

public final class DshAuthAttemptView {
	public final String attemptId;
	public final DshAuthPhase phase;

	public final String url;

	public final Long deadlineMillis;

	public final String errorMessage;

	/**
	 * Builds the idle placeholder: id "", phase IDLE and null url, deadline and error.
	 */
	public DshAuthAttemptView() {
		this("", DshAuthPhase.IDLE, null, null, null);
	}
	
	public final boolean equals(Object p) {
		if(this == p) return true;
		if(!(p instanceof DshAuthAttemptView)) return false;
		DshAuthAttemptView view = (DshAuthAttemptView)p;

		return ee.l_2.e(this.attemptId, view.attemptId) && this.phase == view.phase&&  ee.l_2.e(this.url, view.url) && ee.l_2.e(this.deadlineMillis, view.deadlineMillis)&&  ee.l_2.e(this.errorMessage, view.errorMessage);
	}

	/**
	 * Uses the usual 31-multiplier chain, where each null optional field adds 0. With all three
	 * null, the result is (phase hash + 31 * id hash) * 29791. This reads attemptId and phase
	 * without null checks.
	 */
	public final int hashCode() {
		int hashCode = (this.phase.hashCode() + (this.attemptId.hashCode() * 31)) * 31;
		String url = this.url;
		int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
		Long l = this.deadlineMillis;
		int withDeadline = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
		String errorMessage = this.errorMessage;
		return withDeadline + (errorMessage != null ? errorMessage.hashCode() : 0);
	}

	/**
	 * Leaves out the id, the URL text, the deadline and the error, and reports only whether the
	 * url field is non-null.
	 */
	public final String toString() {
		boolean hasURL = (url != null);
		return "DshAuthAttemptView(phase=" + this.phase + ", hasUrl=" + hasURL + ")";
	}

	public DshAuthAttemptView(String attemptId, DshAuthPhase phase, String url, Long deadlineMillis, String errorMessage) {

		ee.l_2.i("attemptId", attemptId);
		this.attemptId = attemptId;
		this.phase = phase;
		this.url = url;
		this.deadlineMillis = deadlineMillis;
		this.errorMessage = errorMessage;
	}
}
