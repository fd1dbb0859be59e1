package com.ralbetro.mca;

/** The offline prompt translation that ServiceSuspendContinuation holds as translation. Its Java callers only hold and pass it on. */
public final class OfflinePromptTranslation {
}
