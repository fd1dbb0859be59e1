/*
 * Turns the results of a specialized canary probe into report and scoring data. toReportJson
 * flattens the request, the signature evidence, the memory points, each FixedCanaryRun and each
 * SpecializedCanaryViolation into one JSONObject. checkRunIndependence looks at the same runs and
 * collects violations when request ids or native generation sequences show the runs were not
 * separate. toCandidate reduces one run to a hard gate plus a performance sample for judging a
 * tuning candidate. The methods are static and keep no state, so callers may run them in any order
 * on the same runs list.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ah.Regex;
import pointer.icon.StringBuilderUtils;
import app.diagnostics.CandidateHardGate;
import app.diagnostics.ExpectedOutputChecker;
import app.diagnostics.PerformanceSample;
import app.diagnostics.RepeatedCandidateCanaryObservation;
import app.diagnostics.SpecializedCanaryViolation;
import app.diagnostics.TuningExecutionProfile;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONObject;
import pd.ListBuilder;
import app.inference.RuntimeStats;

public abstract class CanaryReportSupport {
    /**
     * Accepts exactly 64 hexadecimal characters in either case, anchored at both ends, so a
     * shorter or longer string, or one with any other character, fails.
     */
    public static final Regex fingerprintPattern = new Regex("^[A-Fa-f0-9]{64}$");

    /**
     * The runs list must hold only FixedCanaryRun values and violations only
     * SpecializedCanaryViolation values, or the casts inside the loops fail. Any Throwable raised
     * while building, such as a JSONException from a malformed nativeStatsJson, leaves unchecked
     * through sneakyThrow, so no partial report is ever returned.
     */
    public static final JSONObject toReportJson(TuningProbeWorkerService probeWorker, ProbeRequest request, String modelFingerprint, List probes, Set changedFields, SignatureEvidence signatures, List runs, ProbeMemoryPoint memoryStart, ProbeMemoryPoint memoryEnd, List violations) {
        try {
            JSONObject json = new JSONObject()
                    .put("requestId", request.requestId)
                    .put("probeKind", request.probeKind.name())
                    .put("transactionId", request.transactionId)
                    .put("identityKey", request.identityKey)
                    .put("profileId", request.profileId)
                    .put("modelArtifactFingerprint", fingerprintPattern.f(modelFingerprint) ? modelFingerprint : null)
                    .put("probes", new JSONArray(probes))
                    .put("changedLoadFields", new JSONArray(od.p_2.m1(changedFields)))
                    .put("signatures", new JSONObject()
                            .put("matched", signatures.matched)
                            .put("desired", signatures.desired)
                            .put("resolvedLoad", signatures.resolvedLoad)
                            .put("activeLoaded", signatures.activeLoaded)
                            .put("committedExecution", signatures.committedExecution)
                            .put("runtimeOverride", signatures.runtimeOverride)
                            .put("effectiveExecution", signatures.effectiveExecution)
                    )
                    .put("memory", new JSONObject()
                            .put("start", memoryStart.toJson())
                            .put("end", memoryEnd.toJson())
                    );
            JSONArray runsArray = new JSONArray();
            for (Object runObj : runs) {
                FixedCanaryRun run = (FixedCanaryRun) runObj;
                RuntimeStats stats = run.stats;
                // Each run's native stats string is parsed here, so one malformed string aborts
                // the whole report.
                JSONObject statsJson = new JSONObject(run.nativeStatsJson);
                JSONObject runJson = new JSONObject()
                        .put("purpose", run.purpose)
                        .put("requestId", run.requestId)
                        .put("promptFingerprint", run.promptFingerprint)
                        .put("generationSequenceBefore", run.sequenceBefore)
                        .put("generationSequenceAfter", run.sequenceAfter)
                        .put("promptTokens", stats.promptTokens)
                        .put("completionTokens", stats.completionTokens)
                        .put("ttftMs", stats.ttftMs)
                        .put("decodeTps", Math.abs(stats.decodeTps) <= Double.MAX_VALUE ? stats.decodeTps : null)
                        .put("nCtx", statsJson.optInt("nCtx", stats.nCtx))
                        .put("nBatch", statsJson.opt("nBatch"))
                        .put("nUbatch", statsJson.opt("nUbatch"))
                        .put("cacheTypeK", statsJson.opt("cacheTypeK"))
                        .put("cacheTypeV", statsJson.opt("cacheTypeV"))
                        .put("flashAttn", statsJson.opt("flashAttn"))
                        .put("contextShifts", statsJson.opt("contextShifts"))
                        .put("speculative", statsJson.optJSONObject("speculative"))
                        .put("error", ErrorFormatter.format(run.error, od.w_2.a));
                runJson.put("memoryBefore", run.beforeMemory.toJson());
                runJson.put("memoryAfter", run.afterMemory.toJson());
                runsArray.put(runJson);
            }
            json.put("runs", runsArray);
            JSONArray violationArray = new JSONArray();
            for (Object vObj : violations) {
                SpecializedCanaryViolation violation = (SpecializedCanaryViolation) vObj;
                violationArray.put(new JSONObject().put("code", violation.code).put("message", violation.message));
            }
            json.put("violations", violationArray);
            return json;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's rule that
            // this path must end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the runs in list order and returns at most two violations:
     * request_ids_not_independent once, when an id is flagged or ids repeat, and
     * native_sequences_not_independent once, when a run's sequence did not advance or the
     * after-sequences repeat or fail to rise from one pair to the next.
     */
    public static final ListBuilder checkRunIndependence(TuningProbeWorkerService probeWorker, List runs) {
        List requestIds = new ArrayList(od.q_2.t0(runs, 10));
        Iterator it = runs.iterator();
        while (it.hasNext()) {
            requestIds.add(((FixedCanaryRun) it.next()).requestId);
        }
        List afterSequences = new ArrayList(od.q_2.t0(runs, 10));
        Iterator it2 = runs.iterator();
        while (it2.hasNext()) {
            afterSequences.add(Long.valueOf(((FixedCanaryRun) it2.next()).sequenceAfter));
        }
        ListBuilder builder = ad.n0_2.r();
        boolean blankRequestId = false;
        for (Object requestIdObj : requestIds) {
            if (ah.q_2.J0((String) requestIdObj)) {
                blankRequestId = true;
                break;
            }
        }
        // Uniqueness is only checked when no request id is blank.
        if (blankRequestId || od.p_2.H0(requestIds).size() != requestIds.size()) {
            StringBuilderUtils.addViolation("request_ids_not_independent", "Every specialized canary must use a distinct non-blank request id.", builder);
        }
        for (Object runObj : runs) {
            FixedCanaryRun run = (FixedCanaryRun) runObj;
            // Example: sequenceBefore 7 with sequenceAfter 7 fails here. The early return skips
            // the cross-run check below, so the native_sequences code is never recorded twice.
            if (run.sequenceAfter <= run.sequenceBefore) {
                StringBuilderUtils.addViolation("native_sequences_not_independent", "Every specialized canary must advance a distinct native generation sequence.", builder);
                return ad.n0_2.l(builder);
            }
        }
        // Reached only when every run advanced its own sequence. If the after-sequences pass the
        // uniqueness check, each pair must have its second value above its first, and the first
        // pair that fails records the violation once. Otherwise a repeated after-sequence records
        // it directly.
        if (od.p_2.H0(afterSequences).size() == afterSequences.size()) {
            List<Pair> sequencePairs = od.p_2.D1(afterSequences);
            for (Pair pair : sequencePairs) {
                long previousSeq = ((Number) pair.getFirst()).longValue();
                long nextSeq = ((Number) pair.getSecond()).longValue();
                if (nextSeq <= previousSeq) {
                    StringBuilderUtils.addViolation("native_sequences_not_independent", "Every specialized canary must advance a distinct native generation sequence.", builder);
                    break;
                }
            }
        } else {
            StringBuilderUtils.addViolation("native_sequences_not_independent", "Every specialized canary must advance a distinct native generation sequence.", builder);
        }
        return ad.n0_2.l(builder);
    }

    /**
     * A run counts as correct only with no error and output accepted by ExpectedOutputChecker. It
     * counts as stable only when stats.lastError is null or flagged by ah.q_2.J0 and neither
     * memory point reports low memory. correct and stable each feed two gate arguments. The last
     * gate flag is true only in lowMemoryMode when the candidate's load bound names a speculative
     * type that is non-null and not flagged by that same check.
     */
    public static final RepeatedCandidateCanaryObservation toCandidate(FixedCanaryRun run, TuningExecutionProfile candidate, boolean lowMemoryMode) {
        ProbeMemoryPoint memoryAfter = run.afterMemory;
        String output = run.output;
        RuntimeStats stats = run.stats;
        boolean correct = run.error == null && ExpectedOutputChecker.isExpectedOutput(output);
        boolean stable = (stats.lastError == null || ah.q_2.J0(stats.lastError)) && !run.beforeMemory.lowMemory && !memoryAfter.lowMemory;
        CandidateHardGate gate = new CandidateHardGate(correct, 0, 0, 0, !stable, !ah.q_2.J0(output), correct, stable, lowMemoryMode && candidate.loadBound.speculativeType != null && !ah.q_2.J0(candidate.loadBound.speculativeType));
        // A negative time to first token is clamped to 0, so -1 becomes 0, while zero and positive
        // values pass unchanged.
        long ttft = stats.ttftMs < 0 ? 0L : stats.ttftMs;
        Double decodeTps = stats.decodeTps;
        // The decode rate is used only when it is finite and above zero; otherwise the sample
        // falls back to stats.e2eTps. Example: a decodeTps of 0.0 or Infinity gives tps = e2eTps,
        // while 12.5 stays 12.5.
        Double positiveTps = (Math.abs(decodeTps) <= Double.MAX_VALUE && decodeTps > 0.0) ? decodeTps : null;
        double tps = positiveTps != null ? positiveTps : stats.e2eTps;
        // All three memory figures come from the after-run point, not the before-run one.
        PerformanceSample sample = new PerformanceSample(ttft, tps, memoryAfter.pssBytes, memoryAfter.rssBytes, memoryAfter.availableBytes);
        return new RepeatedCandidateCanaryObservation(run.requestId, gate, sample, run.nativeStatsJson);
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
