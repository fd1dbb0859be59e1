package persistence;

/** A stored record whose JSON column cannot be decoded (EntityMappers: optionsJson, spentBudgetJson ...); only the message is kept. */
public final class CorruptRecordException extends PersistedValueException {
    public CorruptRecordException(String message) {
        super(message);
    }
}
