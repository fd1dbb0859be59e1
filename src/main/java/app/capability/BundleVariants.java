package app.capability;

/**
 * A permission that is known to be not held.
 */
public final class BundleVariants implements CompressionConfig {
    public static final BundleVariants INSTANCE = new BundleVariants();

    private BundleVariants() {
    }

    @Override
    public String toString() {
        return "BundleVariants";
    }
}
