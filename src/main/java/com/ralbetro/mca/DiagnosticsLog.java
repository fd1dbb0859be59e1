package com.ralbetro.mca;

/**
 * The startup stage trace under the name ChatTaskCoroutine kind 5 logs the final diagnostics stage by: record is
 * ExecutionStageBase.trace (flags, detail, stage, error), the same call GenerationViewModel makes for "begin".
 */
public class DiagnosticsLog extends ExecutionStageBase {
    protected DiagnosticsLog() {
    }

    public static void record(int flags, String detail, String stage, Throwable error) {
        trace(flags, detail, stage, error);
    }
}
