package com.ralbetro.mca;

/** The sdxl runtime session that ExportContinuation holds as session. Its Java callers only hold and pass it on. */
public final class SdxlRuntimeSession {
}
