/*
 * Holds an immutable snapshot of generation and engine state next to a MainUiState, which callers
 * read through the SettingsSnapshotSource getSnapshot accessor. The constructor checks that
 * snapshot, engineLifecycle and stats are present, while the phase, the two progress values,
 * generationStats and statusMessage may be null. copy and copy$default build a new instance from
 * an existing one, keeping or replacing chosen fields by a bit mask. equals, hashCode and toString
 * all cover the same nine fields.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import checks.ParamChecks;
import hashing.HashUtils;

public final class GenerationLifecycleFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final boolean isGenerating;
    public final GenerationPhase generationPhase;
    public final TokenProgress generationTokenProgress;
    public final PersistProgress generationPersistProgress;
    public final RuntimeStats generationStats;
    public final EngineLifecycle engineLifecycle;
    public final RuntimeStats stats;
    public final String statusMessage;

    /**
     * The parameters map in order onto the nine fields. Only the three passed to requireParam are
     * checked, so every other reference field may hold null and readers must allow for it.
     */
    public GenerationLifecycleFields(MainUiState mainUiState, boolean z, GenerationPhase generationPhase, TokenProgress tokenProgress, PersistProgress persistProgress, RuntimeStats runtimeStats, EngineLifecycle engineLifecycle, RuntimeStats runtimeStats2, String str) {
        ParamChecks.requireParam("snapshot", mainUiState);
        ParamChecks.requireParam("engineLifecycle", engineLifecycle);
        ParamChecks.requireParam("stats", runtimeStats2);
        this.snapshot = mainUiState;
        this.isGenerating = z;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = tokenProgress;
        this.generationPersistProgress = persistProgress;
        this.generationStats = runtimeStats;
        this.engineLifecycle = engineLifecycle;
        this.stats = runtimeStats2;
        this.statusMessage = str;
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    // A set bit in the mask keeps this instance's value for the matching field.
    /** copy$default under the name ImageActionHandler kind 9 (a generation's final stats) calls it. */
    public static GenerationLifecycleFields copy(GenerationLifecycleFields fields, boolean isGenerating, EngineLifecycle engineLifecycle, RuntimeStats stats, String statusMessage, int mask) {
        // Only forwards to copy$default with the same arguments, so the mask bits and clearing
        // rules there apply unchanged.
        return copy$default(fields, isGenerating, engineLifecycle, stats, statusMessage, mask);
    }

    public static GenerationLifecycleFields copy$default(GenerationLifecycleFields generationLifecycleFields, boolean z, EngineLifecycle engineLifecycle, RuntimeStats runtimeStats, String str, int i) {
        // The snapshot is always carried over, and isGenerating always comes from the argument,
        // since no mask bit covers either.
        MainUiState snapshot = generationLifecycleFields.getSnapshot();
        // Bit 32 keeps generationStats. When it is clear the copy gets null rather than a caller
        // value, because there is no parameter for it.
        RuntimeStats generationStats = (i & 32) != 0 ? generationLifecycleFields.generationStats : null;
        // Bits 64, 128 and 256 keep engineLifecycle, stats and statusMessage, and a clear bit uses
        // the passed value instead; for example, mask 96 keeps generationStats and engineLifecycle
        // but takes stats and statusMessage from the arguments.
        if ((i & 64) != 0) {
            engineLifecycle = generationLifecycleFields.engineLifecycle;
        }
        if ((i & 128) != 0) {
            runtimeStats = generationLifecycleFields.stats;
        }
        if ((i & 256) != 0) {
            str = generationLifecycleFields.statusMessage;
        }
        // Checked again here because a clear bit 64 or 128 lets a caller-supplied value through.
        ParamChecks.requireParam("snapshot", snapshot);
        ParamChecks.requireParam("engineLifecycle", engineLifecycle);
        ParamChecks.requireParam("stats", runtimeStats);
        // Phase, token progress and persist progress are passed as null in every copy, whatever
        // the mask.
        return new GenerationLifecycleFields(snapshot, z, null, null, null, generationStats, engineLifecycle, runtimeStats, str);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 scheme. Each nullable
        // field adds 0 when null, and the required ones are hashed directly.
        int hashCode = HashUtils.mixBoolean(this.snapshot.hashCode() * 31, 31, this.isGenerating);
        GenerationPhase generationPhase = this.generationPhase;
        int i = 0;
        int hashCode2 = (hashCode + (generationPhase == null ? 0 : generationPhase.hashCode())) * 31;
        TokenProgress tokenProgress = this.generationTokenProgress;
        int hashCode3 = (hashCode2 + (tokenProgress == null ? 0 : tokenProgress.hashCode())) * 31;
        PersistProgress persistProgress = this.generationPersistProgress;
        int hashCode4 = (hashCode3 + (persistProgress == null ? 0 : persistProgress.hashCode())) * 31;
        RuntimeStats runtimeStats = this.generationStats;
        if (runtimeStats != null) {
            i = runtimeStats.hashCode();
        }
        int hashCode5 = (((((hashCode4 + i) * 31) + this.engineLifecycle.hashCode()) * 31) + this.stats.hashCode()) * 31;
        String str = this.statusMessage;
        return hashCode5 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationLifecycleFields)) {
            return false;
        }
        GenerationLifecycleFields generationLifecycleFields = (GenerationLifecycleFields) obj;
        // generationPhase and engineLifecycle are compared by identity with ==, and the rest
        // through areEqual, matching the fields that hashCode folds.
        return ParamChecks.areEqual(this.snapshot, generationLifecycleFields.snapshot) && this.isGenerating == generationLifecycleFields.isGenerating && this.generationPhase == generationLifecycleFields.generationPhase && ParamChecks.areEqual(this.generationTokenProgress, generationLifecycleFields.generationTokenProgress) && ParamChecks.areEqual(this.generationPersistProgress, generationLifecycleFields.generationPersistProgress) && ParamChecks.areEqual(this.generationStats, generationLifecycleFields.generationStats) && this.engineLifecycle == generationLifecycleFields.engineLifecycle && ParamChecks.areEqual(this.stats, generationLifecycleFields.stats) && ParamChecks.areEqual(this.statusMessage, generationLifecycleFields.statusMessage);
    }

    @Override
    public final String toString() {
        return "GenerationLifecycleFields(snapshot=" + this.snapshot + ", isGenerating=" + this.isGenerating + ", generationPhase=" + this.generationPhase + ", generationTokenProgress=" + this.generationTokenProgress + ", generationPersistProgress=" + this.generationPersistProgress + ", generationStats=" + this.generationStats + ", engineLifecycle=" + this.engineLifecycle + ", stats=" + this.stats + ", statusMessage=" + this.statusMessage + ")";
    }
}
