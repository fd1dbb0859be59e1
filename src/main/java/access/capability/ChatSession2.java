package access.capability;

/**
 * The name CapabilityFailure gives its error code; ErrorCode implements it.
 */
public interface ChatSession2 {
    String name();

    int ordinal();
}
