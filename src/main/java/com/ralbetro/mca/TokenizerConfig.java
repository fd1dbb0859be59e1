package com.ralbetro.mca;

/** The tokenizer config that ImageProfileSidecar holds as tokenizer. Its Java callers only hold and pass it on. */
public final class TokenizerConfig {
}
