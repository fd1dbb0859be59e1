package app.browser2;

/**
 * Why an embedded browser flow ended without a result.
 */
public enum FailureCause {
    REJECTED,
    PAGE_CLOSED
}
