/*
 * Stateless console action of kind LIST_BACKUPS, exposed as the shared INSTANCE; equality depends
 * only on the type, and hashCode returns a fixed constant so equal instances hash alike.
 */
package app.console;

public final class ListBackupsCommand implements ConsoleAction {
    /**
     * The constructor reads no field, so creating INSTANCE before operation is set does not affect
     * getOperation.
     */
    public static final ListBackupsCommand INSTANCE = new ListBackupsCommand();

    public static final ConsoleActionKind operation = ConsoleActionKind.LIST_BACKUPS;

    @Override // app.console.ConsoleAction
    public final ConsoleActionKind getOperation() {
        return operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListBackupsCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 777928810;
    }

    @Override
    public final String toString() {
        return "ListBackups";
    }
}
