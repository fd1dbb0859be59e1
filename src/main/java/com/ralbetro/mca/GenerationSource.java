package com.ralbetro.mca;

/** Where an image was generated. */
public enum GenerationSource {
    LOCAL,
    CLOUD
}
