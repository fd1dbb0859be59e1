package com.ralbetro.mca;

/** The preview request ImagePreviewContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class PreviewRequest {
}
