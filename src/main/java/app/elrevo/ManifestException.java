/*
 * Unchecked exception that carries a ToolPackageError; its message joins the error code's name and
 * safeMessage.
 */
package app.elrevo;

public final class ManifestException extends IllegalStateException {
    public final ToolPackageError error;

    public ManifestException(ToolPackageError error) {
        super(error.code.name() + ": " + error.safeMessage);
        this.error = error;
    }
}
