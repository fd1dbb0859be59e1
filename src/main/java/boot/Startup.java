package boot;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Startup milestones: mark(phase) records when a phase of the app's start was first reached
 * (MnnChatRunner marks phase 1 once the native MNN bridge is created), on the monotonic clock.
 */
public final class Startup {
    private static final ConcurrentHashMap<Long, Long> REACHED_AT_NANOS = new ConcurrentHashMap<>();

    private Startup() {
    }

    /** Records that phase was reached now; a phase reached earlier keeps its first time. */
    public static void mark(long phase) {
        REACHED_AT_NANOS.putIfAbsent(phase, System.nanoTime());
    }
}
