package com.ralbetro.mca;

/** The final sigma type that ImageSchedulerContract holds as finalSigmaType. Its Java callers only hold and pass it on. */
public final class FinalSigmaType {
}
