package com.ralbetro.mca;

/** The preview session ImagePreviewContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class PreviewSession {
}
