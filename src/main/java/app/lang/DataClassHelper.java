package app.lang;

/**
 * The hash steps and toString pieces the data classes share, under this name (util.HashSteps).
 */
public final class DataClassHelper extends util.HashSteps {
    private DataClassHelper() {
    }
}
