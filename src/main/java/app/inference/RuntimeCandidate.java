package app.inference;

/**
 * A runtime registered for a backend in its BackendConfig's candidate list (BackendAdapter
 * ranks the registered candidates). No backend registers one, so the class
 * carries nothing.
 */
public final class RuntimeCandidate {
    public RuntimeCandidate() {
    }
}
