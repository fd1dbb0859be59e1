package com.ralbetro.mca;

/**
 * LoadPhase.COMPANION under the name RequestLockRecovery calls it: fromTaskMode is
 * ExecutionStageBase.taskModeOf (an unknown wire value throws IllegalArgumentException).
 */
public final class LoadPhaseCompanion extends ExecutionStageBase {
    private LoadPhaseCompanion() {
    }

    public static LoadPhase fromTaskMode(String value) {
        return taskModeOf(value);
    }
}
