package bundles;

/** A bundle source (manifest or fallback) that BundleLoadContinuation (loadBundle's frame) keeps across a suspension. Its Java callers only hold and pass it on. */
public final class BundleSource {
}
