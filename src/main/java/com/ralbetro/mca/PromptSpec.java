package com.ralbetro.mca;

/** The prompt spec that SuspendSession holds as promptSpec. Its Java callers only hold and pass it on. */
public final class PromptSpec {
}
