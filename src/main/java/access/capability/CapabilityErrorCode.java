package access.capability;

/**
 * The name the capability handler gives ErrorCode; ErrorCode implements it, so its constants are
 * the enum's.
 */
public interface CapabilityErrorCode extends CapabilityFailureCode {
    ErrorCode STALE_GENERATION = ErrorCode.STALE_GENERATION;
    ErrorCode CAPABILITY_UNAVAILABLE = ErrorCode.CAPABILITY_UNAVAILABLE;
    ErrorCode INVALID_REQUEST = ErrorCode.INVALID_REQUEST;
    ErrorCode TOO_LARGE = ErrorCode.TOO_LARGE;
    ErrorCode UNAUTHORIZED = ErrorCode.UNAUTHORIZED;
}
