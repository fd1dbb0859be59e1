package access.capability;

/**
 * The error codes of the capability HTTP surface. ErrorResponses derives the HTTP status from the
 * ordinal, so the order is fixed: 409 for the conflicts, 401, 400, 403 for the refusals, 503, 429,
 * 413, 504 and 500. CapabilityErrorCode and CapabilityFailureCode are the other names callers give it.
 */
public enum ErrorCode implements CapabilityErrorCode {
    STALE_GENERATION,
    UNAUTHORIZED,
    INVALID_REQUEST,
    LEASE_CONFLICT,
    MAINTENANCE_ACTIVE,
    FORBIDDEN,
    CAPABILITY_UNAVAILABLE,
    PERMISSION_DENIED,
    RATE_LIMITED,
    TOO_LARGE,
    TIMEOUT,
    REQUEST_IN_PROGRESS,
    OUTCOME_UNKNOWN,
    ALREADY_COMPLETED,
    INTERNAL
}
