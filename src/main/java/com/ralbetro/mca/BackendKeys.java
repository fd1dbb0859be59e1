package com.ralbetro.mca;

/**
 * The provider keys sessions record their backend by ("local" / "cloud": MainViewModelSupport.
 * defaultProviderId, which startNewChat's createSession stores as the session's model mode), both ways
 * (ChatActionHandler's session delete builds a replacement session with keyOf; its session handling
 * reads a session's backend with backendOf).
 */
public final class BackendKeys {
    private BackendKeys() {
    }

    public static String keyOf(InferenceBackend backend) {
        return MainViewModelSupportKt.defaultProviderId(backend == InferenceBackend.CLOUD ? ChatBackend.CLOUD : ChatBackend.LOCAL);
    }

    /** The backend of a key; null for any other mode (such as "follow_current"). */
    public static InferenceBackend backendOf(String key) {
        if ("cloud".equals(key)) {
            return InferenceBackend.CLOUD;
        }
        if ("local".equals(key)) {
            return InferenceBackend.LOCAL;
        }
        return null;
    }
}
