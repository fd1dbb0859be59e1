package app.console;

/**
 * A console action that needs the user's confirmation: whether it was confirmed. Each action
 * names this under one of its own spellings (isConfirmed, confirmed or getConfirmed); each
 * default hands on to the next spelling. The kind comes from {@link ConsoleAction}.
 */
public interface Confirmable extends ConsoleAction {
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
