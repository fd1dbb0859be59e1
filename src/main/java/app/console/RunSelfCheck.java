/*
 * Stateless singleton console action whose kind is RUN_SELF_CHECK; every instance is equal, so
 * hashCode returns one constant and toString the bare name.
 */
package app.console;

public final class RunSelfCheck implements ConsoleAction {
    public static final RunSelfCheck INSTANCE = new RunSelfCheck();
    public static final ConsoleActionKind action = ConsoleActionKind.RUN_SELF_CHECK;
    @Override
    public final ConsoleActionKind kind() {
        return action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RunSelfCheck)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1620902330;
    }

    @Override
    public final String toString() {
        return "RunSelfCheck";
    }
}
