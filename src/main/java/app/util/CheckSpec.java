package app.util;

/**
 * The hash steps and toString pieces the data classes share, under this name (util.HashSteps).
 */
public final class CheckSpec extends util.HashSteps {
    private CheckSpec() {
    }
}
