package com.ralbetro.mca;

/**
 * The tokenizer candidate paths TokenCountCoroutine keeps (kind 21): a relative path that is not blank and names
 * a JSON tokenizer file (tokenizer.json, the file the MNN bridge reads), as the fallbacks it adds do.
 */
public final class TokenizerEntryFilter implements app.callbacks.UnaryFunction {
    public final int kind;

    public TokenizerEntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        String path = (String) entry;
        return Boolean.valueOf(path != null && !path.trim().isEmpty() && path.trim().endsWith("tokenizer.json"));
    }
}
