package com.ralbetro.mca

/** The prompt resolver's name for the reason a prompt adaptation failed. */
typealias PromptFailureReason = DefinitionListResult

/** The prompt resolver's name for the outcome of a prompt adaptation. */
typealias PromptAdaptationResult = AnswerRequest

/** The prompt resolver's name for a failed prompt adaptation: its reason, message and optional recovery. */
typealias PromptAdaptationFailure = FailedState
