package persistence;

/** A stored value that cannot be read back (an unknown persisted name, as workflow.SessionRepository reports it); only the message is kept. */
public class PersistedValueException extends IllegalStateException {
    public PersistedValueException(String message) {
        super(message);
    }
}
