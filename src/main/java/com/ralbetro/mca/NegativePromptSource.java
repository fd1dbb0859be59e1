package com.ralbetro.mca;

/** Where the final negative prompt came from. */
public enum NegativePromptSource {
    USER,
    MODEL_DEFAULT,
    EMPTY;

}
