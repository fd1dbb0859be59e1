package app.ui2;

/**
 * The model hub's sections in the order ModelHubAnimatedContent shows them by ordinal: local
 * models, recommended models, remote search, downloads and the cloud API section.
 */
public enum OversizedResultFailure {
    LOCAL,
    RECOMMENDED,
    REMOTE,
    DOWNLOADS,
    CLOUD_API
}
