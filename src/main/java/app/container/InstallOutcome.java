package app.container;

/**
 * The outcome of installing a container's assets: assets missing, or the install failed.
 */
public interface InstallOutcome {
}
