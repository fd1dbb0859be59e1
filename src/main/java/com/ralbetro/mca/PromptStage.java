package com.ralbetro.mca;

/** The prompt stage that RequestContinuation holds as stage. Its Java callers only hold and pass it on. */
public final class PromptStage {
}
