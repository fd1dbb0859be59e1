package com.ralbetro.mca;

/** The sdxl phase job that SdxlWorkerBindingContinuation holds as phaseJob. Its Java callers only hold and pass it on. */
public final class SdxlPhaseJob {
}
