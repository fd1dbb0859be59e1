/*
 * Console action of kind IMPORT_MCP_DECLARATION carrying an optional payload and a confirmation
 * flag; the constructor caps the payload size, and equality and hashing cover only payload and
 * confirmed because both kind fields are constant.
 */
package app.console;

import checks.Intrinsics;

public final class ImportMcpDeclarationCommand implements ConsoleAction, Confirmable {

    public final String payload;
    public final boolean confirmed;
    public final ConsoleActionKind operation;
    /** operation under the name CoroutineTask's maintenance action reads. */
    public final ConsoleActionKind actionKind;

    /**
     * Default form: no payload and not confirmed.
     */
    public ImportMcpDeclarationCommand() {
        this(null, false);
    }

    public ImportMcpDeclarationCommand(String payload, boolean confirmed) {
        this.payload = payload;
        this.confirmed = confirmed;
        this.operation = ConsoleActionKind.IMPORT_MCP_DECLARATION;
        // Assigned after operation, so actionKind always holds the same IMPORT_MCP_DECLARATION
        // value.
        this.actionKind = this.operation;
        // A null payload is allowed; a non-null one longer than 524288 characters (512 × 1024)
        // throws, so no oversized command is ever returned.
        if (this.payload != null && this.payload.length() > 524288) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // app.console.ConsoleAction
    public final ConsoleActionKind getOperation() {
        return this.operation;
    }

    @Override // app.console.Confirmable
    public final boolean getConfirmed() {
        return this.confirmed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ImportMcpDeclarationCommand) && Intrinsics.areEqual(this.payload, ((ImportMcpDeclarationCommand) other).payload) && this.confirmed == ((ImportMcpDeclarationCommand) other).confirmed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null payload contributes 0; e.g. null payload with confirmed true gives 0 × 31 +
        // Boolean.hashCode(true) = 1231.
        return ((this.payload == null ? 0 : this.payload.hashCode()) * 31) + Boolean.hashCode(this.confirmed);
    }

    @Override
    public final String toString() {
        return "ImportMcpDeclaration(payload=" + this.payload + ", confirmed=" + this.confirmed + ")";
    }
}
