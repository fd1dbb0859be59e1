package com.ralbetro.mca;

/**
 * The outcome of asking the chat model to turn a request into an image description: an adapted
 * prompt (NoopMarker: PreparedPrompt), or a FailedState saying why none came. The Kotlin prompt resolver names it
 * PromptAdaptationResult.
 */
public sealed interface AnswerRequest permits NoopMarker, FailedState {
}
