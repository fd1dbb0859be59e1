package com.ralbetro.mca;

/** The offline translation event that ModelInstallStateMapper holds as event. Its Java callers only hold and pass it on. */
public final class OfflineTranslationEvent {
}
