package com.ralbetro.mca;

/** The sdxl runtime candidate that ExportContinuation holds as candidate. Its Java callers only hold and pass it on. */
public final class SdxlRuntimeCandidate {
}
