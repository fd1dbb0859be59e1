package app.sync;

/**
 * The manifest error a definitions store reports (dsh.model.DefinitionsContinuation.manifestError);
 * nothing implements that store or reads a member of the error in this code.
 */
public interface ManifestErrorDetail {
}
