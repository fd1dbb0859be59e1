package com.ralbetro.mca;

/** Whether a prompt part is positive or negative. */
public enum PromptPolarity {
    POSITIVE,
    NEGATIVE;

}
