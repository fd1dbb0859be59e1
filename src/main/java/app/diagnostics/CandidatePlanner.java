/*
 * Decides which canary checks a candidate tuning profile must pass before it replaces the
 * committed one. planTransition collects the names of load-bound and hot fields that differ
 * between the two engine profiles. It turns them into a check set, a repeat count and a process
 * boundary. When the context grows while compatible holds, it also adds a long-context needle
 * spec, and everything is returned in one TuningCandidateCanaryPlan.
 */
package app.diagnostics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.inference.ExecutionProfile;
import app.localapi.Utils;
import app.tasks.Formatter;

public abstract class CandidatePlanner {
	/**
	 * Any of these names among the changed load-bound fields adds REPEATED_BATCH_KV and makes the
	 * repeat count 2 instead of 1.
	 */
	public static final Set<String> kvAndBatchKeys = od.l_2.p1(new String[]{ "n_batch", "n_ubatch", "cache_type_k", "cache_type_v", "flash_attn" });
	public static final Set<String> speculativeKeys = od.l_2.p1(new String[]{ "spec_type", "spec_draft_n_max" });

	public static TuningCandidateCanaryPlan planTransition(TuningExecutionProfile committed, TuningExecutionProfile candidate) {
		ee.l_2.i("committed", committed);
		ee.l_2.i("candidate", candidate);
		LoadBoundExecutionParams candidateLoad = candidate.loadBound;
		ExecutionProfile committedEngine = committed.engineProfile;
		ExecutionProfile candidateEngine = candidate.engineProfile;
		// compatible comes from the two runtime identity fingerprints and gates both the rejection
		// boundary and the long-context probe.
		boolean compatible = ee.l_2.e(committedEngine.runtimeIdentity.identityFingerprint, candidateEngine.runtimeIdentity.identityFingerprint);
		LinkedHashSet changedLoadBound = candidateEngine.resolvedLoadBoundValues.diffFields(committedEngine.resolvedLoadBoundValues);
		LinkedHashSet changedHotValues = candidateEngine.hotExecutionValues.diffFields(committedEngine.hotExecutionValues);
		boolean kvChanged = false;
		Iterator iterator = changedLoadBound.iterator();
		while (iterator.hasNext()) {
			if (kvAndBatchKeys.contains((String) iterator.next())) {
				kvChanged = true;
				break;
			}
		}
		boolean speculativeChanged = false;
		// Hot value changes are never scanned here; they only travel along in the plan.
		Iterator speculativeIterator = changedLoadBound.iterator();
		while (speculativeIterator.hasNext()) {
			if (speculativeKeys.contains((String) speculativeIterator.next())) {
				speculativeChanged = true;
				break;
			}
		}
		boolean requiresMtp = ah.x_2.d0(candidateLoad.speculativeType, "draft-mtp", true);
		int nCtx = candidateLoad.nCtx;
		boolean longContextProbe = compatible && nCtx > committed.loadBound.nCtx;
		LinkedHashSet candidateProbes = od.h0_2.J(new CheckSpec[]{ CheckSpec.MINIMUM_TEXT });
		if (longContextProbe) {
			candidateProbes.add(CheckSpec.LONG_CONTEXT_NEEDLE);
		}
		if (kvChanged) {
			candidateProbes.add(CheckSpec.REPEATED_BATCH_KV);
		}
		if (speculativeChanged || requiresMtp) {
			candidateProbes.add(CheckSpec.SPECULATIVE_MTP);
		}
		// Rejection outranks everything, so incompatible identities give REJECT_IDENTITY_MISMATCH
		// even if nothing else changed. Otherwise any load-bound difference forces an isolated
		// process.
		BooleanSchema boundary = !compatible ? BooleanSchema.REJECT_IDENTITY_MISMATCH : (!changedLoadBound.isEmpty() ? BooleanSchema.ISOLATED_PROCESS_REQUIRED : BooleanSchema.CALLER_PROCESS_ALLOWED);
		int repeated = kvChanged ? 2 : 1;
		LongContextNeedleCanarySpec longContextNeedle;
		if (longContextProbe) {
			// A context of 80 tokens or fewer leaves no room for the 80-token tail. Traced: nCtx
			// 8192 gives position 6144. nCtx 5000 gives 4097, because contexts above 4096 are
			// floored there. nCtx 200 gives 150, which is capped to 120.
			if (nCtx <= 80) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			// The needle sits about three quarters into the context and at least 80 tokens before its end.
			int needlePosition = Math.min(nCtx - 80, Math.max((int) (nCtx * 3L / 4L), nCtx > 4096 ? 4097 : 1));
			String token = Formatter.formatToken(nCtx, "MCA_CTX_NEEDLE_", "_17");
			String needle = Utils.concatTwo("NEEDLE=", token);
			longContextNeedle = new LongContextNeedleCanarySpec(nCtx, token, needle, needlePosition);
		} else {
			longContextNeedle = null;
		}
		return new TuningCandidateCanaryPlan(candidateProbes, changedLoadBound, changedHotValues, repeated, boundary, longContextNeedle);
	}
}
