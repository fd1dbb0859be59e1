package com.ralbetro.mca;

/** The local generation attempt that UiGenerationCancellation holds as localAttempt. Its Java callers only hold and pass it on. */
public final class LocalGenerationAttempt {
}
