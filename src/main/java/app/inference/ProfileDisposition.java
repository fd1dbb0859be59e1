package app.inference;

/** What happens to a pending execution profile after a request: kept pending, or committed once the request visibly succeeds. */
public enum ProfileDisposition {
    KEEP_PENDING,
    COMMIT_ON_VISIBLE_SUCCESS
}
