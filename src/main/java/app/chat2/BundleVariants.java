package app.chat2;

/** The value that ProcessCallContinuation (McaServiceHub.processCall's state) holds in its first slot. Its Java callers only hold it. */
public final class BundleVariants {
}
