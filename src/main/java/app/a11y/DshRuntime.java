package app.a11y;

import android.accessibilityservice.AccessibilityService;

/**
 * The process-wide state the DSH accessibility service shares with the code that reads windows
 * and injects touches: the attached service, the cached window snapshot, the last window id and
 * package seen, and the fingers currently down. Worked out from DshA11yService, which attaches
 * and detaches itself here, drops the snapshot on every window or configuration change and
 * cancels touches when the configuration changes or the service is interrupted; the window is read
 * through HarnessSupport.snapshotTree.
 */
public final class DshRuntime {
    private static final DshRuntime INSTANCE = new DshRuntime();

    /** The connected accessibility service, or null while none is attached. */
    public volatile AccessibilityService service;

    /** The last window snapshot handed out, or null. */
    public volatile Object lastSnapshot;

    /** The id of the window of the last window-change event, -1 before any. */
    public volatile int lastWindowId = -1;

    /** The last non-blank package name seen in an event, used when a window reports none. */
    public volatile String fallbackPackage;

    /** The touches injected and not yet lifted. */
    public final FingerTracker fingerTracker = new FingerTracker();

    /** The cached snapshot of the current window; null means the next read builds a new one. */
    private volatile Object cachedSnapshot;

    /** The id of the last snapshot taken; each new snapshot takes the next. */
    private long captureId;

    private DshRuntime() {
    }

    public static DshRuntime get() {
        return INSTANCE;
    }

    /**
     * The snapshot of the current window (HarnessSupport.snapshotTree's ValueHolder: the TreeSnapshot and its source
     * nodes), the cached one while the window has not changed; null while no service is attached.
     */
    public synchronized Object snapshot() {
        AccessibilityService attached = service;
        if (attached == null) {
            return null;
        }
        Object snapshot = cachedSnapshot;
        if (snapshot == null) {
            snapshot = app.agent6.HarnessSupport.snapshotTree(attached, ++captureId, lastWindowId);
            cachedSnapshot = snapshot;
            lastSnapshot = snapshot;
        }
        return snapshot;
    }

    /** Drops the cached snapshot, so the next read sees the current window. */
    public void invalidateSnapshot() {
        cachedSnapshot = null;
    }

    /** Cancels every touch still down. */
    public void cancelAllTouches() {
        fingerTracker.reset();
    }
}
