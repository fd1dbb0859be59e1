package app.console;

/**
 * A console action that needs the user's confirmation: its kind and whether it was confirmed.
 * Each action names these under one of its own spellings (kind or getOperation, isConfirmed,
 * confirmed or getConfirmed); each default hands on to the next spelling.
 */
public interface Confirmable {
    default ConsoleActionKind kind() {
        return getOperation();
    }

    default ConsoleActionKind getOperation() {
        return kind();
    }

    default boolean isConfirmed() {
        return confirmed();
    }

    default boolean confirmed() {
        return getConfirmed();
    }

    default boolean getConfirmed() {
        return isConfirmed();
    }
}
