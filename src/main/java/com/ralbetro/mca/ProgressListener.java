package com.ralbetro.mca;

/** The progress listener that BundleLoadContinuation holds as progressListener. Its Java callers only hold and pass it on. */
public final class ProgressListener {
}
