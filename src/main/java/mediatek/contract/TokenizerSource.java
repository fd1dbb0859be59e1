package mediatek.contract;

/**
 * Where a fixed-length tokenizer comes from (manifest "source", matched by name in AnimaManifestParser):
 * a tokenizer asset in the bundle, or a provider the runtime supplies (providerId).
 * TokenizerContract.validate relies on this order: ordinal 0 needs an asset, ordinal 1 a provider.
 */
public enum TokenizerSource {
    BUNDLE,
    RUNTIME
}
