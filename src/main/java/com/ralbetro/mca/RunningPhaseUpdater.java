/*
 * Builds the next RuntimeProfileFields from the current one during candidate tuning, in one of two
 * modes fixed by the constructor used. Mode 0 records that a phase's best candidate was chosen and
 * carries its score and counts forward; mode 1 marks a bounded candidate search as running, with a
 * timeout estimated from benchmark history and the preset kind. The six untyped slots hold
 * different objects in each mode, and invoke casts them back according to mode.
 */
package com.ralbetro.mca;

import app.agent3.AgentCandidateProgress;
import app.agent3.FailureKind;
import app.benchmark.BenchmarkHistoryRecord;
import app.callbacks.UnaryFunction;
import app.diagnostics.ResultHolder;
import app.diagnostics.TuningExecutionProfile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import app.models.ModelConfig;
import ee.IntRef;
import runtime.Intrinsics;
import task.CollectionUtils;

public final class RunningPhaseUpdater implements UnaryFunction {
    public final int mode;

    /**
     * In mode 0, primary is the ResultHolder, secondary the score ref, tertiary the accepted
     * count, profile the pruned count and labels the phase label; in mode 1 they hold the owner,
     * model, preset kind, starting profile and candidate labels.
     */
    public final Object primary;
    public final Object secondary;
    public final Serializable tertiary;
    public final int phaseIndex;
    public final Object profile;
    public final Object labels;

    /**
     * The IntRef values are read when invoke runs, not here, so increments made after construction
     * show up in the result.
     */
    public RunningPhaseUpdater(ResultHolder holder, IntRef intRef, int phaseIndex, String phaseLabel, IntRef accepted, IntRef pruned) {
        this.mode = 0;
        this.primary = holder;
        this.secondary = intRef;
        this.phaseIndex = phaseIndex;
        this.labels = phaseLabel;
        this.tertiary = accepted;
        this.profile = pruned;
    }

    public RunningPhaseUpdater(TuningOwner receiver, ModelConfig model, HttpRequestException presetKind, int phaseIndex, TuningExecutionProfile safeStartingProfile, List labels) {
        this.mode = 1;
        this.primary = receiver;
        this.secondary = model;
        this.tertiary = presetKind;
        this.phaseIndex = phaseIndex;
        this.profile = safeStartingProfile;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object p0) {
        double multiplier;
        switch(this.mode) {
            case 0: {
                ResultHolder holder = (ResultHolder)this.primary;
                String phaseLabel = (String)this.labels;
                RuntimeProfileFields state = (RuntimeProfileFields)p0;
                String summaryLabel = holder.name.concat("\u5DF2\u9009\u5B9A");
                int score = ((IntRef)this.secondary).value;
                String title = new StringBuilder()
                        .append(holder.name)
                        .append(" \u00B7 ")
                        .append(phaseLabel)
                        .toString();
                int acceptedCount = ((IntRef)this.tertiary).value;
                int prunedCount = ((IntRef)this.profile).value;
                // The stored phaseIndex is passed as the second AgentCandidateProgress argument.
                int elapsedMs = this.phaseIndex;
                String nextStepMessage = new StringBuilder()
                        .append(holder.name)
                        .append("\u9636\u6BB5\u6700\u4F73\u5DF2\u9009\u5B9A\uFF1B\u4E0B\u4E00\u9636\u6BB5\u5C06\u4ECE\u8BE5\u914D\u7F6E\u7EE7\u7EED\uFF1A")
                        .append(phaseLabel)
                        .toString();
                return RuntimeProfileFields.copy(state, null, null, null, null, null, false, false, null, null, null, false,
                        null, null, null, null, null, null, null, false, null, null, null, summaryLabel,
                        new AgentCandidateProgress(score, elapsedMs, acceptedCount, prunedCount, title), null, null,
                        nextStepMessage, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        1744830463, 8191);
            }
            // Any mode other than 0 runs this branch; only the mode 1 constructor leads here.
            default: {
                TuningOwner receiver = (TuningOwner)this.primary;
                ModelConfig model = (ModelConfig)this.secondary;
                HttpRequestException presetKind = (HttpRequestException)this.tertiary;
                TuningExecutionProfile safeStartingProfile = (TuningExecutionProfile)this.profile;
                List candidateLabels = (List)this.labels;
                RuntimeProfileFields state = (RuntimeProfileFields)p0;
                FailureKind running = FailureKind.RUNNING;
                Intrinsics.checkNotNullParameter("<this>", receiver);
                Intrinsics.checkNotNullParameter("model", model);
                Iterable records = ((RuntimeDependencies)receiver).getHost().delegate.getSnapshot().benchmarkHistory;
                ArrayList matchingRecords = new ArrayList();
                for (Object record : records) {
                    // History order decides: the first record for this model id is used and later
                    // ones are ignored.
                    if (Intrinsics.areEqual(((BenchmarkHistoryRecord)record).modelId, model.id)) {
                        matchingRecords.add(record);
                    }
                }
                BenchmarkHistoryRecord selectedRecord = (BenchmarkHistoryRecord)CollectionUtils.firstOrNull(matchingRecords);
                // Only a positive recorded duration replaces the 30 s default.
                Long recordMs = null;
                Long candidateMs = selectedRecord != null ? selectedRecord.result.value : null;
                if (candidateMs != null && candidateMs.longValue() > 0L) {
                    recordMs = candidateMs;
                }

                // Preset ordinals 0 to 3 map to multipliers 1.5, 2.0, 2.5 and 1.8; any other
                // ordinal throws.
                int v2 = presetKind.ordinal();
                if(v2 != 0) {
                    if(v2 != 1) {
                        if(v2 != 2) {
                            if(v2 != 3) {
                                throw new androidx.media3.exoplayer.q0(false);
                            }
                            else {
                                multiplier = 1.8;
                            }
                        }
                        else {
                            multiplier = 2.5;
                        }
                    }
                    else {
                        multiplier = 2.0;
                    }
                }
                else {
                    multiplier = 1.5;
                }

                // The base duration times the multiplier, divided by 1000 and truncated, with a
                // floor of 15. Example: no usable record and ordinal 0 gives 30000 × 1.5 / 1000 =
                // 45; a record of 8000 with ordinal 0 gives 12, raised to 15; 20000 with ordinal 2
                // gives 50.
                long timeoutMs = ((long)((recordMs != null ? recordMs.longValue() : 30000L) * multiplier / 1000.0));
                if(timeoutMs < 15L) {
                    timeoutMs = 15L;
                }

                // The starting profile is serialized to JSON and sent with the phase index in the
                // progress object.
                String profileJson = JsonHelper.toJson(safeStartingProfile);
                AgentCandidateProgress agentCandidateProgress = new AgentCandidateProgress(this.phaseIndex, profileJson, 25);
                // Candidate labels are joined with a separator through ValueFormatter, between the
                // preset label and fixed text.
                String statusText = presetKind.label + "\uFF1A\u6B63\u5728\u6267\u884C "
                        + CollectionUtils.joinToString(candidateLabels, " \u2192 ", null, null, new ValueFormatter(27), 30)
                        + " \u9010\u9636\u6BB5\u6709\u754C\u641C\u7D22\u2026";
                // Passes FailureKind.RUNNING and the computed timeout into the copied state
                // together with the status text.
                return RuntimeProfileFields.copy(state, null, null, null, null, null, true, false, null, null, null, true,
                        null, null, null, null, null, null, running, false, null, null, timeoutMs, "\u5019\u9009\u641C\u7D22",
                        agentCandidateProgress, null, null, statusText, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, 1656717247, 8191);
            }
        }
    }
}
