package app.browser;

/**
 * Process-start timing of one run: the process start (uptime millis) and, once known, the time to
 * first frame and to input readiness, both counted from the process start.
 */
public final class ContentProvider {
    public final long processStartMs;
    public Long firstFrameMs;
    public Long inputReadyMs;
    /**
     * The class's other face: a capability generation's snapshot, as OutboxStore.updateCapabilities
     * makes it and CapabilityHandler2 / LoopbackServer read it (generation, token, granted capabilities).
     */
    public final long generation;
    public final access.capability.CapabilityToken token;
    public final java.util.Set<String> capabilities;

    public ContentProvider(long processStartMs) {
        this.processStartMs = processStartMs;
        this.generation = 0L;
        this.token = null;
        this.capabilities = java.util.Collections.emptySet();
    }

    public ContentProvider(long generation, access.capability.CapabilityToken token, java.util.Set<String> capabilities) {
        this.processStartMs = 0L;
        this.generation = generation;
        this.token = token;
        this.capabilities = capabilities;
    }
}
