package app.outline;

/**
 * The hash steps and toString pieces the data classes share, under this name (util.HashSteps).
 */
public final class Outlines extends util.HashSteps {
    private Outlines() {
    }
}
