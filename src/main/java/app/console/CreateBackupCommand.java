/*
 * Stateless console action whose kind is always CREATE_BACKUP; every instance equals every other,
 * hashes to 0 and prints a fixed text with label=null, so instances are interchangeable.
 */
package app.console;

public final class CreateBackupCommand implements ConsoleAction {
    public final ConsoleActionKind operation = ConsoleActionKind.CREATE_BACKUP;

    @Override // app.console.ConsoleAction
    public final ConsoleActionKind getOperation() {
        return this.operation;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CreateBackupCommand;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "CreateBackup(label=null)";
    }
}
