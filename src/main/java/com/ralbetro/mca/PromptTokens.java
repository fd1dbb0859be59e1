package com.ralbetro.mca;

/** The prompt tokens that GenerateImageContinuation holds as promptTokens. Its Java callers only hold and pass it on. */
public final class PromptTokens {
}
