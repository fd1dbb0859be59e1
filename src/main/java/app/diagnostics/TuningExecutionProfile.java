/*
 * Pairs an engine ExecutionProfile with typed load-bound and hot views, a kind, a verification
 * level and eligibility. Construction is refused when the typed views disagree with the engine
 * profile's numeric n_ctx or n_threads values. CandidatePlanner reads engineProfile from two of
 * these to compare identities and diff values, and reads loadBound for context sizes. copy derives
 * a new profile and resets verification unless told to keep it.
 */
package app.diagnostics;

import app.inference.ExecutionProfile;

public final class TuningExecutionProfile {
	public final ExecutionProfile engineProfile;
	public final TuningProfileKind kind;
	public final LoadBoundExecutionParams loadBound;
	public final HotExecutionParams hotExecution;
	public final VerificationLevel verificationLevel;
	public final ActionCallback eligibility;
	public final String blockedAction;
	public final String reason;

	public final ExecutionProfile getEngineProfile() {
		return this.engineProfile;
	}

	public final HotExecutionParams getHotExecution() {
		return this.hotExecution;
	}

	public final TuningProfileKind getKind() {
		return this.kind;
	}

	public final String getReason() {
		return this.reason;
	}

	public TuningExecutionProfile(ExecutionProfile engineProfile, TuningProfileKind kind, LoadBoundExecutionParams loadBound, HotExecutionParams hotExecution, VerificationLevel verificationLevel, String reason) {
		// Defaults to an eligible profile with no blocked action, so the blocked-action check
		// never fires on this path.
		this(engineProfile, kind, loadBound, hotExecution, verificationLevel, ActionCallback.ELIGIBLE, null, reason);
	}

	public TuningExecutionProfile(ExecutionProfile engineProfile, TuningProfileKind kind, LoadBoundExecutionParams loadBound, HotExecutionParams hotExecution, VerificationLevel verificationLevel, ActionCallback eligibility, String blockedAction, String reason) {
		ee.l_2.i("engineProfile", engineProfile);
		ee.l_2.i("kind", kind);
		ee.l_2.i("verificationLevel", verificationLevel);
		ee.l_2.i("eligibility", eligibility);
		ee.l_2.i("reason", reason);
		this.engineProfile = engineProfile;
		this.kind = kind;
		this.loadBound = loadBound;
		this.hotExecution = hotExecution;
		this.verificationLevel = verificationLevel;
		this.eligibility = eligibility;
		this.blockedAction = blockedAction;
		this.reason = reason;
		// A profile whose eligibility is anything but ELIGIBLE must name a blockedAction; null
		// throws, as does any value the helper flags. An eligible profile may still carry a
		// blockedAction.
		if (eligibility != ActionCallback.ELIGIBLE && (blockedAction == null || ah.q_2.J0(blockedAction))) {
			throw new IllegalArgumentException("blocked profiles must provide an action");
		}
		// The typed views must agree with the raw values recorded in the engine profile.
		Object configuredCtx = engineProfile.resolvedLoadBoundValues.getField("n_ctx");
		// A null or non-numeric raw n_ctx skips the check. For example, raw n_ctx 8192 with
		// loadBound.nCtx 4096 throws.
		Number ctxNumber = configuredCtx instanceof Number ? (Number) configuredCtx : null;
		if (ctxNumber != null && loadBound.nCtx != ctxNumber.intValue()) {
			throw new IllegalArgumentException("typed load view must match the authoritative engine profile");
		}
		// The same rule applies to n_threads against hotExecution.nThreads. intValue truncates a
		// fractional raw number first, so 4.7 is compared as 4.
		Object configuredThreads = engineProfile.hotExecutionValues.getField("n_threads");
		Number threadsNumber = configuredThreads instanceof Number ? (Number) configuredThreads : null;
		if (threadsNumber != null && hotExecution.nThreads != threadsNumber.intValue()) {
			throw new IllegalArgumentException("typed hot view must match the authoritative engine profile");
		}
	}

	// Bits in defaultMask keep the existing value of the matching parameter; verification falls back to UNVERIFIED.
	public static TuningExecutionProfile copy(TuningExecutionProfile profile, ExecutionProfile engineProfile, LoadBoundExecutionParams loadBound, HotExecutionParams hotExecution, String reason, int defaultMask) {
		// engineProfile has no bit and always comes from the argument, while kind, eligibility and
		// blockedAction always come from the source profile.
		VerificationLevel unverified = VerificationLevel.UNVERIFIED;
		TuningProfileKind kind = profile.kind;
		LoadBoundExecutionParams newLoadBound = (defaultMask & 4) != 0 ? profile.loadBound : loadBound;
		HotExecutionParams newHotExecution = (defaultMask & 8) != 0 ? profile.hotExecution : hotExecution;
		// Without bit 0x10 the copy is UNVERIFIED even if the source was verified. A mask of 0x8C
		// keeps loadBound, hotExecution and reason and resets verification.
		VerificationLevel newVerificationLevel = (defaultMask & 0x10) != 0 ? profile.verificationLevel : unverified;
		ActionCallback eligibility = profile.eligibility;
		String blockedAction = profile.blockedAction;
		String newReason = (defaultMask & 0x80) != 0 ? profile.reason : reason;
		ee.l_2.i("kind", kind);
		ee.l_2.i("loadBound", newLoadBound);
		ee.l_2.i("hotExecution", newHotExecution);
		ee.l_2.i("verificationLevel", newVerificationLevel);
		ee.l_2.i("eligibility", eligibility);
		ee.l_2.i("reason", newReason);
		// The constructor rechecks the views against the new engineProfile. Keeping the old
		// loadBound through bit 4 while passing an engine profile with a different numeric n_ctx
		// therefore throws.
		return new TuningExecutionProfile(engineProfile, kind, newLoadBound, newHotExecution, newVerificationLevel, eligibility, blockedAction, newReason);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TuningExecutionProfile)) {
			return false;
		}
		TuningExecutionProfile that = (TuningExecutionProfile) other;
		// All eight fields take part; kind, verificationLevel and eligibility are compared by
		// identity.
		if (!ee.l_2.e(this.engineProfile, that.engineProfile)) {
			return false;
		}
		if (this.kind != that.kind) {
			return false;
		}
		if (!ee.l_2.e(this.loadBound, that.loadBound)) {
			return false;
		}
		if (!ee.l_2.e(this.hotExecution, that.hotExecution)) {
			return false;
		}
		if (this.verificationLevel != that.verificationLevel) {
			return false;
		}
		if (this.eligibility != that.eligibility) {
			return false;
		}
		if (!ee.l_2.e(this.blockedAction, that.blockedAction)) {
			return false;
		}
		if (!ee.l_2.e(this.reason, that.reason)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Only blockedAction is null-guarded; every other field is dereferenced.
		int result = this.engineProfile.hashCode() * 31;
		result = (this.kind.hashCode() + result) * 31;
		result = (this.loadBound.hashCode() + result) * 31;
		result = (this.hotExecution.hashCode() + result) * 31;
		result = (this.verificationLevel.hashCode() + result) * 31;
		result = (this.eligibility.hashCode() + result) * 31;
		result = (result + (this.blockedAction == null ? 0 : this.blockedAction.hashCode())) * 31;
		return this.reason.hashCode() + result;
	}

	@Override
	public final String toString() {
		// Lists all eight fields as name=value in declaration order.
		return new StringBuilder().append("TuningExecutionProfile(engineProfile=").append(this.engineProfile).append(", kind=").append(this.kind).append(", loadBound=").append(this.loadBound).append(", hotExecution=").append(this.hotExecution).append(", verificationLevel=").append(this.verificationLevel).append(", eligibility=").append(this.eligibility).append(", blockedAction=").append(this.blockedAction).append(", reason=").append(this.reason).append(")").toString();
	}
}
