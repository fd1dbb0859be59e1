package app.imageengine;

/**
 * How far a catalog model is along: recommended, experimental, awaiting integration, or still in development.
 * label is the card's status text (app.ui2.ModelDetailCard shows it for every status but RECOMMENDED): the
 * first commit holds 推荐 and 待开发 (ProjectInfoCard); the other two texts are not in it and stay blank.
 */
public enum ModelStatus {
    RECOMMENDED("推荐"),
    EXPERIMENTAL(""),
    PENDING_INTEGRATION(""),
    IN_DEVELOPMENT("待开发");

    public final String label;

    ModelStatus(String label) {
        this.label = label;
    }
}
