package com.ralbetro.mca;

/** The progress event that SdxlImagePhaseProgress holds as progress. Its Java callers only hold and pass it on. */
public final class ProgressEvent {
}
