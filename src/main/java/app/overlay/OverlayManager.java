package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s_2;
import app.agent.admin.DispatchWrapper;
import app.download.OverlayPermissionProvider;
import app.model.ModelRepository;
import com.ralbetro.mca.dsh.overlay.DshOverlayService;
import dsh.model.OverlayReplyPreview;

/**
 * The app's floating overlay ("DSH on top of other apps"): its stored settings, the overlay
 * controller (ModelRepository's overlay kind), and the switch the maintenance screen shows.
 * Worked out from its callers: FloatingBallSettingsScreen / CaptureLambda / ActionCallback /
 * LambdaDispatcher (toggle, onResult, setOverlayEnabled and state mirrored into the screen),
 * OverlayPermissionProvider (status().active, ready, stripStore, context), AssetOrTextLoader and
 * ForwardingCallback (reply previews), DispatchWrapper (statusProvider), and
 * ModelRepository.startOverlay, the controller it drives.
 */
public final class OverlayManager {
    /** The message shown when overlay permission is missing. */
    public static final String PERMISSION_MISSING = "\u672a\u6388\u4e88\u60ac\u6d6e\u7a97\u6743\u9650";

    /** One manager per process, made on first use. */
    public static final Helper helper = new Helper();

    public final Context context;
    /** True once the overlay window is attached and running. */
    public final e1_2 ready;
    /** The last reply preview handed to the overlay (null: none). */
    public final e1_2 reply;
    /** The stored overlay settings. */
    public final SettingsStore stripStore;
    /** The runtime status the overlay shows; IDLE until the runtime binds its own. */
    public volatile StatusProvider statusProvider;
    /** The overlay controller: permission, service and window state. */
    public final ModelRepository controller;

    public OverlayManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.ready = s_2.F(Boolean.FALSE);
        this.reply = s_2.F(null);
        this.stripStore = new SettingsStore(this.context.getSharedPreferences("dsh_overlay", Context.MODE_PRIVATE));
        this.statusProvider = new IdleStatus();
        this.controller = new ModelRepository(this.context, new DispatchWrapper(this, 0), new OverlayPermissionProvider(this, 3));
    }

    public static final class Helper {
        private OverlayManager instance;

        public synchronized OverlayManager from(Context context) {
            if (this.instance == null) {
                this.instance = new OverlayManager(context);
            }
            return this.instance;
        }
    }

    /** The status before the runtime binds one. */
    static final class IdleStatus implements StatusProvider {
        @Override
        public OverlayStatus currentStatus() {
            return OverlayStatus.IDLE;
        }
    }

    /** Where the overlay stands: running (window attached) and whether permission is granted. */
    public static final class Status {
        public final boolean active;
        public final boolean permitted;
        public final boolean enabled;

        public Status(boolean active, boolean permitted, boolean enabled) {
            this.active = active;
            this.permitted = permitted;
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return "Status(active=" + this.active + ", permitted=" + this.permitted + ", enabled=" + this.enabled + ")";
        }
    }

    /** The switch the settings screen mirrors: value is whether the overlay is enabled. */
    public static final class SwitchState {
        public final Boolean value;

        public SwitchState(boolean value) {
            this.value = value;
        }
    }

    /** The overlay settings kept in the app's preferences. */
    public static final class SettingsStore {
        private final SharedPreferences prefs;

        SettingsStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public synchronized OverlaySettings get() {
            OverlaySettings defaults = new OverlaySettings();
            return new OverlaySettings(
                    this.prefs.getBoolean("enabled", defaults.enabled),
                    this.prefs.getInt("bubbleLines", defaults.bubbleLines),
                    this.prefs.getBoolean("notifyReplies", defaults.notifyReplies),
                    this.prefs.getBoolean("draggable", defaults.draggable),
                    this.prefs.getBoolean("streamingEnabled", defaults.streamingEnabled),
                    this.prefs.getBoolean("commandApprovalEnabled", defaults.commandApprovalEnabled),
                    this.prefs.getInt("markSizeDp", defaults.markSizeDp),
                    new OverlayPosition(this.prefs.getFloat("x", defaults.position.xFraction),
                            this.prefs.getFloat("y", defaults.position.yFraction))).normalized();
        }

        public synchronized void set(OverlaySettings settings) {
            OverlaySettings s = settings.normalized();
            this.prefs.edit()
                    .putBoolean("enabled", s.enabled)
                    .putInt("bubbleLines", s.bubbleLines)
                    .putBoolean("notifyReplies", s.notifyReplies)
                    .putBoolean("draggable", s.draggable)
                    .putBoolean("streamingEnabled", s.streamingEnabled)
                    .putBoolean("commandApprovalEnabled", s.commandApprovalEnabled)
                    .putInt("markSizeDp", s.markSizeDp)
                    .putFloat("x", s.position.xFraction)
                    .putFloat("y", s.position.yFraction)
                    .apply();
        }

        synchronized void setEnabled(boolean enabled) {
            this.prefs.edit().putBoolean("enabled", enabled).apply();
        }
    }

    private boolean canDrawOverlays() {
        try {
            return Settings.canDrawOverlays(this.context);
        } catch (Throwable e) {
            return false;
        }
    }

    public final Status status() {
        OverlayState2 state = this.controller.updateState(new StatusUpdated(this.statusProvider.currentStatus()));
        boolean active = state.windowAttached && state.service == OverlayService.RUNNING;
        this.ready.setValue(active);
        return new Status(active, canDrawOverlays(), this.stripStore.get().enabled);
    }

    public final SwitchState state() {
        return new SwitchState(this.stripStore.get().enabled && canDrawOverlays());
    }

    /** The switch was flipped; returns a message for the user, or null. */
    public final String toggle(Boolean enabled) {
        return setOverlayEnabled(enabled != null && enabled);
    }

    /**
     * The settings panel's switch (CaptureLambda 6: FloatingBallSettingsScreen's 在其他应用上层显示 DSH) was set:
     * off stops the overlay; on records whether the permission is granted and starts it. Returns a message for the
     * user, or null.
     */
    public final String onResult(Boolean granted) {
        if (granted == null || !granted) {
            return setOverlayEnabled(false);
        }
        boolean permitted = canDrawOverlays();
        this.controller.updateState(new PermissionObserved(permitted ? OverlayPermission.GRANTED : OverlayPermission.DENIED));
        if (!permitted) {
            return PERMISSION_MISSING;
        }
        return setOverlayEnabled(true);
    }

    /**
     * Turns the overlay on or off and stores the choice; off also stops the background keep-alive
     * the overlay started. Turning it on needs overlay permission; a failure to start the overlay
     * service is returned as the message.
     */
    public final String setOverlayEnabled(boolean enabled) {
        if (!enabled) {
            this.stripStore.setEnabled(false);
            this.controller.updateState(StopRequested.INSTANCE);
            this.ready.setValue(Boolean.FALSE);
            BackgroundServices.stopBackground(this.context);
            try {
                this.context.stopService(new Intent(this.context, DshOverlayService.class));
            } catch (RuntimeException e) {
                return e.getMessage();
            }
            return null;
        }
        if (!canDrawOverlays()) {
            this.controller.updateState(new PermissionObserved(OverlayPermission.DENIED));
            return PERMISSION_MISSING;
        }
        this.stripStore.setEnabled(true);
        OverlayFailure failure = this.controller.startOverlay();
        return failure == null ? null : failure.message;
    }

    /** Shows a reply preview on the overlay when it is enabled and reply notices are on. */
    public final void show(OverlayReplyPreview preview) {
        OverlaySettings settings = this.stripStore.get();
        if (settings.enabled && settings.notifyReplies) {
            this.reply.setValue(preview);
        }
    }

    public final void showReply(OverlayReplyPreview preview) {
        show(preview);
    }
}
