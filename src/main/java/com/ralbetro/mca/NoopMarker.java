package com.ralbetro.mca;

/**
 * Declares no members, so implementing it adds no behaviour and no obligations. It is the adapted
 * side of an AnswerRequest (the prompt resolver's PromptAdaptationResult): PreparedPrompt.
 */
public sealed interface NoopMarker extends AnswerRequest permits PreparedPrompt {
}
