package app.hashing;

/**
 * The hash steps the data classes share, under this name (util.HashSteps).
 */
public final class HashCodes extends util.HashSteps {
    private HashCodes() {
    }
}
