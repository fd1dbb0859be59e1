package app.capability;

/**
 * The outcome of releasing a held document-tree permission with the provider.
 */
public interface ReleaseOutcome {
}
