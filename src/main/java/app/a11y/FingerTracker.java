package app.a11y;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fingers the DSH has put down through the accessibility service and not lifted, by pointer
 * id with the time each went down. DshRuntime.cancelAllTouches and the service's connect,
 * interrupt and detach paths reset it.
 */
public final class FingerTracker {
    private final Map<Integer, Long> down = new LinkedHashMap<>();

    /** Forgets every finger still down. */
    public synchronized void reset() {
        down.clear();
    }
}
