package com.ralbetro.mca;

/** How a CLIP tokenizer pads a prompt to its fixed length: with the pad id the model declares, or with the end-of-text id. */
public enum PadRule {
    MODEL_DECLARED,
    EOS,
    ZERO;

}
