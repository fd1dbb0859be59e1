package app.imageengine;

/** How far a catalog model is along: recommended, experimental, awaiting integration, or still in development. */
public enum ModelStatus {
    RECOMMENDED,
    EXPERIMENTAL,
    PENDING_INTEGRATION,
    IN_DEVELOPMENT
}
