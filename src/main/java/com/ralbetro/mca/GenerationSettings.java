package com.ralbetro.mca;

/** The generation settings that ProfileLoadContinuation holds as settings. Its Java callers only hold and pass it on. */
public final class GenerationSettings {
}
