package app.overlay;

import android.content.Context;

/**
 * The process-wide holder of the mark overlay's UI state, made once for the application context
 * and shared by whoever draws or feeds the overlay. Worked out from SandboxStartupTask's kind 2,
 * which reads Companion.getInstance(context).overlayUiState.
 */
public final class OverlayHelper {
    public static final Companion Companion = new Companion();

    private static volatile OverlayHelper instance;

    public final Context context;
    public final OverlayUiState overlayUiState = new OverlayUiState();

    private OverlayHelper(Context context) {
        this.context = context;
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
}
