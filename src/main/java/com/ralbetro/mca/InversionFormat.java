package com.ralbetro.mca;

/** File formats of textual inversion embeddings. */
public enum InversionFormat {
    SAFETENSORS("safetensors"),
    PYTORCH("pt"),
    CHECKPOINT("ckpt"),
    BINARY("bin");


    public final String extension;

    InversionFormat(String extension) {
        this.extension = extension;
    }
}
