package com.ralbetro.mca;

/** The part of an image text encoder an evidence asset stands for: the encoder's graph or its tokenizer.json. */
public enum EncoderRole {
    TEXT_ENCODER_GRAPH,
    TOKENIZER_JSON;

}
