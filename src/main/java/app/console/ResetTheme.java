/*
 * Stateless console action to reset the theme, shared through INSTANCE; equals accepts any
 * ResetTheme, so instances made through the implicit public constructor still equal INSTANCE.
 */
package app.console;

public final class ResetTheme implements ConsoleAction {
    public static final ResetTheme INSTANCE = new ResetTheme();
    public static final ConsoleActionKind action = ConsoleActionKind.RESET_THEME;
    @Override
    public final ConsoleActionKind kind() {
        return action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResetTheme)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1664426723;
    }

    @Override
    public final String toString() {
        return "ResetTheme";
    }
}
