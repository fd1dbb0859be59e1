package com.ralbetro.mca;

/** The tokenizer backends under the name ModelPresets reads them by (the values of TokenizerBackend). */
public final class TokenizerType {
    public static final TokenizerBackend TOKENIZERS_CPP = TokenizerBackend.TOKENIZERS_CPP;

    private TokenizerType() {
    }
}
