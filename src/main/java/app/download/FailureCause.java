package app.download;

/** How a sign-in popup ended without success: it timed out, the page closed it, or its link was rejected. */
public enum FailureCause {
    TIMEOUT,
    PAGE_CLOSED,
    REJECTED
}
