package agent.memory;

/**
 * A memory tool's arguments are not acceptable: the message says which field and why. The second
 * constructor's int is the Kotlin default-arguments mask (no cause).
 */
public final class MemoryArgumentException extends Exception {
    public MemoryArgumentException(String message) {
        super(message);
    }

    public MemoryArgumentException(String message, int defaultsMask) {
        super(message);
    }

    public MemoryArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
