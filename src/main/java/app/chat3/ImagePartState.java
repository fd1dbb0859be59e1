package app.chat3;

/**
 * What the image part of an assistant turn shows, as ChatMessageContent derives it from the
 * generation status: the finished result, work in progress, a request awaiting approval, an
 * interrupted, failed or cancelled run, or a finished run whose result is gone.
 */
public enum ImagePartState {
    RESULT,
    RUNNING,
    AWAITING_APPROVAL,
    INTERRUPTED,
    FAILED,
    CANCELLED,
    MISSING_RESULT
}
