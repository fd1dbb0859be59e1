package com.ralbetro.mca;

/** SdxlPhaseSuccess under the name SdxlPhaseWorkerCallbackStub gives it (a finished phase's result). */
public final class Success extends SdxlPhaseSuccess {
    public Success(SdxlImagePhaseResult result) {
        super(result);
    }
}
