package com.ralbetro.mca

/** The prompt resolver's name for the reason a prompt adaptation failed. */
typealias PromptFailureReason = DefinitionListResult

/** The prompt resolver's name for the outcome of a prompt adaptation. */
typealias PromptAdaptationResult = AnswerRequest

/** The prompt resolver's name for a failed prompt adaptation: its reason, message and optional recovery. */
typealias PromptAdaptationFailure = FailedState

/** The prompt resolver's name for an adapted prompt (PreparedPrompt: original, effective prompts, translated, envelope). */
typealias AdaptedPrompt = PreparedPrompt

/** The prompt resolver's name for what an adapted prompt was made from (PromptEnvelope: original, positive, negative). */
typealias PromptOrigin = PromptEnvelope
