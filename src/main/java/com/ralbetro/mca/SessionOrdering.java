package com.ralbetro.mca;

import java.util.List;

/**
 * The session list order under the name TwoArgFunctionReference 7 (the branch) sorts by: each id kept
 * once, pinned first, then newest (ImageGenerationSupportKt.normalizeSessions, as the pin toggle sorts).
 */
public final class SessionOrdering {
    private SessionOrdering() {
    }

    public static List sorted(List sessions) {
        return ImageGenerationSupportKt.normalizeSessions(sessions);
    }
}
