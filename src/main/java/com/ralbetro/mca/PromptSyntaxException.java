package com.ralbetro.mca;

/**
 * A prompt whose structure cannot be kept through translation: errorCode names the rule
 * (prompt_syntax_...), position is where it broke.
 */
public final class PromptSyntaxException extends IllegalArgumentException {
    public final String errorCode;
    public final int position;

    public PromptSyntaxException(String errorCode, int position, String message) {
        super(message);
        this.errorCode = errorCode;
        this.position = position;
    }
}
