package validation;

/**
 * An id that breaks the agent id rule (AgentValidation.ID_REGEX): thrown by text.IdValidator's
 * requireValid. ScopedRequest's task-package import catches it ahead of IllegalArgumentException,
 * which it extends, and rejects the import with its message.
 */
public class InvalidIdentifierException extends IllegalArgumentException {
    public InvalidIdentifierException(String message) {
        super(message);
    }
}
