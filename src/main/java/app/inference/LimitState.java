package app.inference;

/**
 * Which prompt limit a measurement went over (ContextWindowInputLimits holds one of each):
 * estimated tokens, UTF-8 bytes or code points. Null where none was exceeded.
 */
public enum LimitState {
    TOKENS,
    UTF8_BYTES,
    CODE_POINTS
}
