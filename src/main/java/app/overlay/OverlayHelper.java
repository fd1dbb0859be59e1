package app.overlay;

import android.content.Context;

/**
 * The process-wide holder of the mark overlay's UI state, made once for the application context
 * and shared by whoever draws or feeds the overlay, and the overlay switch the background service
 * works (handed on to OverlayManager, which stores and applies it). Worked out from
 * SandboxStartupTask's kind 2, which reads Companion.getInstance(context).overlayUiState, and
 * DshBackgroundService (getInstance, setOverlayEnabled, starter.action on every start command,
 * resumeAfterRestart).
 */
public final class OverlayHelper {
    public static final Companion Companion = new Companion();

    private static volatile OverlayHelper instance;

    public final Context context;
    public final OverlayUiState overlayUiState = new OverlayUiState();
    /** What the background service runs on each start command: brings the overlay up if it is switched on and not up. */
    public final Starter starter = new Starter(this);

    private OverlayHelper(Context context) {
        this.context = context;
    }

    /** The one instance (Companion.getInstance), as Kotlin callers name it. */
    public static OverlayHelper getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /** Turns the overlay on or off and stores the choice; returns a message for the user, or null. */
    public final String setOverlayEnabled(boolean enabled) {
        return OverlayManager.helper.from(this.context).setOverlayEnabled(enabled);
    }

    /**
     * After the system recreated the background service, shows the overlay again when it was left
     * switched on; a switched-off overlay stays off.
     */
    public final void resumeAfterRestart() {
        OverlayManager manager = OverlayManager.helper.from(this.context);
        if (manager.stripStore.get().enabled) {
            manager.setOverlayEnabled(true);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The one instance, created on first use from the given context's application context. */
        public OverlayHelper getInstance(Context context) {
            OverlayHelper helper = instance;
            if (helper != null) {
                return helper;
            }
            synchronized (this) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new OverlayHelper(app != null ? app : context);
                }
                return instance;
            }
        }
    }

    /** Holds the start action as the background service reads it (starter.action, a ValueSupplier). */
    public static final class Starter {
        public final Object action;

        Starter(OverlayHelper helper) {
            this.action = app.callbacks.ValueSupplier.of(() -> {
                OverlayManager manager = OverlayManager.helper.from(helper.context);
                if (manager.stripStore.get().enabled && !manager.status().active) {
                    return manager.setOverlayEnabled(true);
                }
                return null;
            });
        }
    }
}
