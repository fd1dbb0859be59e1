/*
 * Stateless console action of kind EXIT_SAFE_MODE, kept as the shared INSTANCE; any instance
 * equals any other by type, and hashCode and toString return fixed values.
 */
package app.console;

public final class ExitSafeModeCommand implements ConsoleAction {
    /**
     * The constructor reads no field, so building INSTANCE ahead of the operation constant has no
     * effect on getOperation.
     */
    public static final ExitSafeModeCommand INSTANCE = new ExitSafeModeCommand();

    public static final ConsoleActionKind operation = ConsoleActionKind.EXIT_SAFE_MODE;

    @Override // app.console.ConsoleAction
    public final ConsoleActionKind getOperation() {
        return operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExitSafeModeCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2134763273;
    }

    @Override
    public final String toString() {
        return "ExitSafeMode";
    }
}
