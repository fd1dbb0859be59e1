package com.ralbetro.mca;

/** The model stage that PromptSuspendContinuation holds as lastResult. Its Java callers only hold and pass it on. */
public final class ModelStage {
}
