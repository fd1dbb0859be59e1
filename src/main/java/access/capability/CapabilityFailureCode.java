package access.capability;

/**
 * The name CapabilityFailure gives its error code; ErrorCode implements it.
 */
public interface CapabilityFailureCode {
    String name();

    int ordinal();
}
