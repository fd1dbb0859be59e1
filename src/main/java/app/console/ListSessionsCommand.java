/*
 * Stateless console action of kind LIST_SESSIONS, exposed as the shared INSTANCE; any instance
 * equals any other by type, and hashCode is a fixed constant matching that.
 */
package app.console;

public final class ListSessionsCommand implements ConsoleAction {
    /**
     * Because the constructor reads nothing, building INSTANCE ahead of the operation constant
     * leaves getOperation unaffected.
     */
    public static final ListSessionsCommand INSTANCE = new ListSessionsCommand();

    public static final ConsoleActionKind operation = ConsoleActionKind.LIST_SESSIONS;

    @Override // app.console.ConsoleAction
    public final ConsoleActionKind getOperation() {
        return operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListSessionsCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1924104772;
    }

    @Override
    public final String toString() {
        return "ListSessions";
    }
}
