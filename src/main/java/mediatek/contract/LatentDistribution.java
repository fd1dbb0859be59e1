package mediatek.contract;

/**
 * How an ANIMA generation profile draws its initial latent (latentInitialization "distribution",
 * matched by name in AnimaManifestParser). MediaTekAnimaSamplingContract.validate relies on this order:
 * ordinal 0 is seeded standard-normal noise and carries no asset, ordinal 1 is a verified latent
 * asset from the bundle.
 */
public enum LatentDistribution {
    STANDARD_NORMAL,
    VERIFIED_ASSET
}
