package app.browser;

/**
 * Process-start timing of one run: the process start (uptime millis) and, once known, the time to
 * first frame and to input readiness, both counted from the process start.
 */
public final class ContentProvider {
    public final long processStartMs;
    public Long firstFrameMs;
    public Long inputReadyMs;

    public ContentProvider(long processStartMs) {
        this.processStartMs = processStartMs;
    }
}
