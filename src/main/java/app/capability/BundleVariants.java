package app.capability;

/**
 * A permission that is known to be not held; also the outcome of a release the provider confirmed.
 */
public final class BundleVariants implements CompressionConfig, ReleaseOutcome {
    public static final BundleVariants INSTANCE = new BundleVariants();

    private BundleVariants() {
    }

    @Override
    public String toString() {
        return "BundleVariants";
    }
}
