/*
 * Stateless singleton console action whose kind is ROLLBACK_CONSOLE_PATCH; every instance equals
 * every other, so the hash is one fixed constant.
 */
package app.console;

public final class RollbackConsolePatch implements ConsoleAction {
    public static final RollbackConsolePatch INSTANCE = new RollbackConsolePatch();
    /**
     * Static and constant, so it is shared by all instances and excluded from equality.
     */
    public static final ConsoleActionKind action = ConsoleActionKind.ROLLBACK_CONSOLE_PATCH;
    @Override
    public final ConsoleActionKind kind() {
        return action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RollbackConsolePatch)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -147503074;
    }

    @Override
    public final String toString() {
        return "RollbackConsolePatch";
    }
}
