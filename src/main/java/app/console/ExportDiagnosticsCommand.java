/*
 * Stateless console action of kind EXPORT_DIAGNOSTICS, shared as INSTANCE; it carries no data, so
 * equals checks only the type and hashCode is a fixed constant that agrees with it.
 */
package app.console;

public final class ExportDiagnosticsCommand implements ConsoleAction {
    /**
     * The constructor touches no field, so creating INSTANCE before operation is set leaves
     * getOperation unaffected.
     */
    public static final ExportDiagnosticsCommand INSTANCE = new ExportDiagnosticsCommand();

    public static final ConsoleActionKind operation = ConsoleActionKind.EXPORT_DIAGNOSTICS;

    @Override // app.console.ConsoleAction
    public final ConsoleActionKind getOperation() {
        return operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportDiagnosticsCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1269883919;
    }

    @Override
    public final String toString() {
        return "ExportDiagnostics";
    }
}
