package com.ralbetro.mca;

/** The sdxl two phase request lease that SdxlReportStep holds as lease. Its Java callers only hold and pass it on. */
public final class SdxlTwoPhaseRequestLease {
}
