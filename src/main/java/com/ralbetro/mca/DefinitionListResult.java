package com.ralbetro.mca;

/**
 * Why adapting an image prompt failed: the model could not give an answer (MODEL_ERROR), or its
 * answers kept dropping the request's details (DETAIL_LOSS). A FailedState carries it as its code;
 * the Kotlin prompt resolver names it PromptFailureReason.
 */
public enum DefinitionListResult {
    MODEL_ERROR,
    DETAIL_LOSS;

}
