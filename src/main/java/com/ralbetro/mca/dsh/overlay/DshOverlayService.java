package com.ralbetro.mca.dsh.overlay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import app.overlay.ApprovalUiState;
import app.overlay.BackgroundServices;
import app.overlay.OverlayAction;
import app.overlay.OverlayCallbacks;
import app.overlay.OverlayContent;
import app.overlay.OverlayInvoker;
import app.overlay.OverlayLifecycleOwner;
import app.overlay.OverlayManager;
import app.overlay.OverlayPanel;
import app.overlay.OverlayPosition;
import app.overlay.OverlayReplyState;
import app.overlay.OverlayServiceTask;
import app.overlay.OverlaySettings;
import app.overlay.OverlayState;
import app.overlay.OverlayStripState;
import app.overlay.OverlayStatus;
import app.overlay.OverlayUi;
import app.overlay.Started;
import app.overlay.Stopped;
import app.overlay.StripContent;
import app.overlay.StripSettings;
import adb.CommandApprovalRequest;
import dsh.model.OverlayReplyPreview;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The service that draws DSH's floating mark (and its caption strip) over other apps.
 * Worked out from its callers: OverlayManager and ModelRepository.startOverlay (the SHOW intent
 * with the status extras, stopService), OverlayStateSource / OverlayServiceAction /
 * OverlayServiceTask / OverlayInvoker (the run* entry points the window content and its timers
 * call), DeferredAction (reply, settings and strip settings applied on the main thread),
 * ForwardingCallback (approval decisions), ServiceAction / ActionHandler (dragging the mark and
 * keeping its position), ChatShellCallback (showing an approval), SystemValueProvider (working
 * on/off, the main handler) and OverlayLifecycleOwner.
 */
public final class DshOverlayService extends Service {
    public static final String ACTION_SHOW = "com.ralbetro.mca.dsh.overlay.action.SHOW";
    /** How long a reply preview stays in the bubble before it hides. */
    static final long BUBBLE_HIDE_MS = 8000L;
    private static final Object BUBBLE_HIDE_TOKEN = new Object();
    /** How long a notice stays. */
    static final long NOTICE_HIDE_MS = 4000L;

    public static final Companion Companion = new Companion();
    /** The running service, or null when none runs. */
    public static volatile DshOverlayService instance;

    public final OverlayState state = new OverlayState();
    public final OverlayStripState strip = new OverlayStripState();
    private final Map<Long, CompletableDeferred<Boolean>> pendingDecisions = new HashMap<>();
    private OverlayLifecycleOwner lifecycleOwner;
    private WindowManager windowManager;
    private WindowManager.LayoutParams markParams;
    private View markView;
    private View stripView;
    private Handler mainHandler;
    private OverlaySettings settings = new OverlaySettings();
    private ApprovalUiState stripApproval;

    /** The companion object; the service instance is the static field. */
    public static final class Companion {
    }

    public static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private OverlayManager manager() {
        return OverlayManager.helper.from(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.mainHandler = createMainHandler();
        this.lifecycleOwner = new OverlayLifecycleOwner(this);
        this.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        applyOverlaySettings(this, manager().stripStore.get());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_SHOW.equals(intent.getAction())) {
            String phase = intent.getStringExtra("overlay.phase");
            String summary = intent.getStringExtra("overlay.summary");
            applyStatus(new OverlayStatus(intent.getLongExtra("overlay.generation", 0L),
                    phase == null ? "UNKNOWN" : phase, summary == null ? "" : summary,
                    intent.getBooleanExtra("overlay.engineOnline", false)));
            attachWindow();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        detachWindow();
        for (CompletableDeferred<Boolean> decision : this.pendingDecisions.values()) {
            decision.complete(Boolean.FALSE);
        }
        this.pendingDecisions.clear();
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.destroy();
        }
        if (instance == this) {
            instance = null;
        }
        manager().controller.updateState(Stopped.INSTANCE);
        manager().ready.setValue(Boolean.FALSE);
        super.onDestroy();
    }

    private void attachWindow() {
        if (this.markView != null || !Settings.canDrawOverlays(this)) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        params.x = Math.round(this.settings.position.xFraction * metrics.widthPixels);
        params.y = Math.round(this.settings.position.yFraction * metrics.heightPixels);
        this.markParams = params;
        this.markView = this.lifecycleOwner.createView(new e1.f_2(new OverlayInvoker(this, 1), true, 0x4d534831));
        this.windowManager.addView(this.markView, params);
        StripSettings stripSettings = (StripSettings) this.strip.settings.getValue();
        if (stripSettings.enabled) {
            WindowManager.LayoutParams stripParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            stripParams.gravity = Gravity.BOTTOM;
            this.stripView = this.lifecycleOwner.createView(new e1.f_2(new OverlayInvoker(this, 0), true, 0x4d534830));
            this.windowManager.addView(this.stripView, stripParams);
        }
        manager().controller.updateState(Started.INSTANCE);
        manager().ready.setValue(Boolean.TRUE);
        // The background keep-alive holds the process while the overlay shows; its notification returns to the workspace.
        BackgroundServices.startBackground(this);
    }

    private void detachWindow() {
        if (this.markView != null) {
            this.windowManager.removeViewImmediate(this.markView);
            this.markView = null;
        }
        if (this.stripView != null) {
            this.windowManager.removeViewImmediate(this.stripView);
            this.stripView = null;
        }
    }

    public final void applyStatus(OverlayStatus status) {
        this.state.status.setValue(status);
    }

    public final void setWorking(boolean working) {
        this.state.setBusy(working);
        this.state.busySinceMillis.setValue(working ? System.currentTimeMillis() : 0L);
        if (!working) {
            this.state.setStepLabel(null);
            this.state.setWaitingText(null);
        }
    }

    /** Moves the mark by the drag delta (pixels), when dragging is on. */
    public final void dragBy(float dx, float dy) {
        if (this.markView == null || !this.settings.draggable) {
            return;
        }
        this.markParams.x += Math.round(dx);
        this.markParams.y += Math.round(dy);
        this.windowManager.updateViewLayout(this.markView, this.markParams);
    }

    /** Keeps where the mark was dropped, as fractions of the screen, and docks it to the nearer side. */
    public final void persistPosition() {
        if (this.markParams == null) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        OverlayPosition position = new OverlayPosition(
                metrics.widthPixels == 0 ? 0f : (float) this.markParams.x / metrics.widthPixels,
                metrics.heightPixels == 0 ? 0f : (float) this.markParams.y / metrics.heightPixels);
        OverlaySettings moved = OverlaySettings.copy$default(this.settings, false, 0, false, false, false, false, 0, position, 127).normalized();
        this.settings = moved;
        this.state.dockedRight.setValue(moved.position.xFraction >= 0.5f);
        manager().stripStore.set(moved);
    }

    /** The user answered the approval on the mark. */
    public final void decideApproval(boolean granted) {
        ApprovalUiState approval = this.state.getApproval();
        this.state.setApproval(null);
        if (approval != null) {
            complete(approval.requestId, granted);
        }
    }

    /** The user answered the approval on the caption strip. */
    public final void decideStripApproval(boolean granted) {
        ApprovalUiState approval = this.strip.getAnchor();
        this.strip.setAnchor(null);
        if (approval == null) {
            approval = this.stripApproval;
        }
        this.stripApproval = null;
        if (approval != null) {
            complete(approval.requestId, granted);
        }
    }

    private void complete(long requestId, boolean granted) {
        CompletableDeferred<Boolean> decision;
        synchronized (this.pendingDecisions) {
            decision = this.pendingDecisions.remove(requestId);
        }
        if (decision != null) {
            decision.complete(granted);
        }
    }

    /**
     * Puts a command approval on the mark for adb.ApprovalRequester, which may call from any thread:
     * false (not shown) when the mark is not attached or command approval is off. The approval's
     * deadline is the request's time plus its timeout.
     */
    public final boolean showApproval(CommandApprovalRequest request) {
        Handler handler = this.mainHandler;
        if (handler == null || this.markView == null || !this.settings.commandApprovalEnabled) {
            return false;
        }
        ApprovalUiState approval = new ApprovalUiState(request.id, request.atMillis + request.timeoutMillis,
                request.timeoutMillis, request.commandMasked);
        handler.post(() -> runShowApproval(false, this, request, approval));
        return true;
    }

    /** Takes the approval of requestId off the mark and the strip (answered elsewhere, timed out). */
    public final void dismissApproval(long requestId) {
        Handler handler = this.mainHandler;
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            ApprovalUiState onMark = this.state.getApproval();
            if (onMark != null && onMark.requestId == requestId) {
                this.state.setApproval(null);
            }
            ApprovalUiState onStrip = this.strip.getAnchor();
            if (onStrip != null && onStrip.requestId == requestId) {
                this.strip.setAnchor(null);
            }
            if (this.stripApproval != null && this.stripApproval.requestId == requestId) {
                this.stripApproval = null;
            }
            complete(requestId, false);
        });
    }

    /**
     * Shows a command approval (on the strip when onStrip, else on the mark) and returns the
     * deferred decision; with command approval off the request is refused at once.
     */
    public static Object runShowApproval(boolean onStrip, DshOverlayService service, CommandApprovalRequest request, ApprovalUiState approval) {
        CompletableDeferred<Boolean> decision = CompletableDeferredKt.CompletableDeferred(null);
        if (!service.settings.commandApprovalEnabled) {
            decision.complete(Boolean.FALSE);
            return decision;
        }
        synchronized (service.pendingDecisions) {
            service.pendingDecisions.put(approval.requestId, decision);
        }
        if (onStrip) {
            service.stripApproval = approval;
            service.strip.setAnchor(approval);
            service.strip.setVisible(true);
        } else {
            service.state.setApproval(approval);
        }
        return decision;
    }

    public static Object applyReplyState(OverlayReplyState replyState, DshOverlayService service) {
        service.state.setWaitingText(replyState.waitingText);
        service.state.setStepLabel(replyState.stepLabel);
        service.setWorking(replyState.working);
        return Unit.INSTANCE;
    }

    public static Object applyReplyPreview(DshOverlayService service, OverlayReplyPreview preview) {
        if (!service.settings.notifyReplies) {
            return Unit.INSTANCE;
        }
        service.state.setBubbleText(preview.text);
        service.state.bubbleAfterBall.setValue(Boolean.TRUE);
        service.mainHandler.removeCallbacksAndMessages(BUBBLE_HIDE_TOKEN);
        service.mainHandler.postAtTime(new OverlayServiceTask(service, 0), BUBBLE_HIDE_TOKEN,
                SystemClock.uptimeMillis() + BUBBLE_HIDE_MS);
        return Unit.INSTANCE;
    }

    public static Object applyOverlaySettings(DshOverlayService service, OverlaySettings settings) {
        OverlaySettings s = settings.normalized();
        service.settings = s;
        OverlayState state = service.state;
        state.markSizeDp.setValue(s.markSizeDp);
        state.bubbleLines.setValue(s.bubbleLines);
        state.notifyReplies.setValue(s.notifyReplies);
        state.draggable.setValue(s.draggable);
        state.streamingEnabled.setValue(s.streamingEnabled);
        state.commandApprovalEnabled.setValue(s.commandApprovalEnabled);
        state.dockedRight.setValue(s.position.xFraction >= 0.5f);
        return Unit.INSTANCE;
    }

    public static Object applyStripSettings(DshOverlayService service, StripSettings settings) {
        StripSettings s = settings.normalized();
        service.strip.settings.setValue(s);
        if (!s.enabled) {
            service.strip.setVisible(false);
        }
        return Unit.INSTANCE;
    }

    public static Object runApplyStatus(DshOverlayService service) {
        service.applyStatus(service.manager().statusProvider.currentStatus());
        return Unit.INSTANCE;
    }

    public static Object runClosePanel(DshOverlayService service) {
        service.state.setPanel(OverlayPanel.NONE);
        return Unit.INSTANCE;
    }

    public static Object runClosePanelFromWindow(DshOverlayService service) {
        return runClosePanel(service);
    }

    public static Object runToggleActionPanel(DshOverlayService service) {
        OverlayPanel panel = (OverlayPanel) service.state.panel.getValue();
        service.state.setPanel(panel == OverlayPanel.QUICK_MENU ? OverlayPanel.NONE : OverlayPanel.QUICK_MENU);
        return Unit.INSTANCE;
    }

    public static Object runToggleActionPanelFromWindow(DshOverlayService service) {
        return runToggleActionPanel(service);
    }

    public static Object runOpenSettingsPanel(DshOverlayService service) {
        service.state.setPanel(OverlayPanel.STATE);
        return Unit.INSTANCE;
    }

    public static Object runOpenSettingsFromWindow(DshOverlayService service) {
        return runOpenSettingsPanel(service);
    }

    public static Object runSetPanelExpanded(DshOverlayService service, boolean expanded) {
        service.state.setPanel(expanded ? OverlayPanel.QUICK_MENU : OverlayPanel.NONE);
        return Unit.INSTANCE;
    }

    public static Object runSetWorking(DshOverlayService service, boolean working) {
        service.setWorking(working);
        return Unit.INSTANCE;
    }

    /** Refuses whatever approval is waiting, on the mark and on the strip. */
    public static Object runDismissAnyApproval(DshOverlayService service) {
        service.decideApproval(false);
        service.decideStripApproval(false);
        return Unit.INSTANCE;
    }

    /** Brings the app back to the front and closes the panel. */
    public static Object runReturnToDsh(DshOverlayService service) {
        service.state.setPanel(OverlayPanel.NONE);
        Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            service.startActivity(launch);
        }
        return Unit.INSTANCE;
    }

    public static Object runReturnToDshFromStrip(DshOverlayService service) {
        service.strip.setVisible(false);
        return runReturnToDsh(service);
    }

    public static void runBubbleHide(DshOverlayService service) {
        service.state.setBubbleText(null);
    }

    public static void runRepliedReset(DshOverlayService service) {
        service.state.bubbleAfterBall.setValue(Boolean.FALSE);
    }

    public static void runStripHide(DshOverlayService service) {
        service.strip.setVisible(false);
        service.strip.setStripLine(null);
    }

    public static void runNoticeHide(DshOverlayService service) {
        service.state.notice.setValue(null);
    }

    /** What the overlay's menus ask of the app. */
    private final OverlayCallbacks callbacks = new OverlayCallbacks() {
        @Override
        public void returnToDsh() {
            runReturnToDsh(DshOverlayService.this);
        }

        @Override
        public void stopBackground() {
            manager().setOverlayEnabled(false);
        }

        @Override
        public void updateSettings(de.k_2 update) {
            OverlaySettings next = ((OverlaySettings) update.invoke(DshOverlayService.this.settings)).normalized();
            manager().stripStore.set(next);
            applyOverlaySettings(DshOverlayService.this, next);
        }
    };

    private final de.k_2 onAction = new de.k_2() {
        @Override
        public Object c(Object action) {
            if (action instanceof OverlayAction) {
                OverlayUi.dispatchAction((OverlayAction) action, callbacks);
            } else if (action instanceof Boolean) {
                // An approval card's answer (its approve / deny buttons hand on a Boolean): the
                // mark's pending approval when there is one, else the caption strip's.
                if (state.getApproval() != null) {
                    decideApproval((Boolean) action);
                } else {
                    decideStripApproval((Boolean) action);
                }
            }
            return Unit.INSTANCE;
        }
    };

    private final de.a_2 onTogglePanel = new de.a_2() {
        @Override
        public Object b() {
            return runToggleActionPanel(DshOverlayService.this);
        }
    };

    private final de.a_2 onOpenSettings = new de.a_2() {
        @Override
        public Object b() {
            return runOpenSettingsPanel(DshOverlayService.this);
        }
    };

    private final de.a_2 onClosePanel = new de.a_2() {
        @Override
        public Object b() {
            return runClosePanel(DshOverlayService.this);
        }
    };

    private final de.a_2 onStripExit = new de.a_2() {
        @Override
        public Object b() {
            return runReturnToDshFromStrip(DshOverlayService.this);
        }
    };

    private final de.n_2 onDrag = new de.n_2() {
        @Override
        public Object invoke(Object dx, Object dy) {
            dragBy(((Number) dx).floatValue(), ((Number) dy).floatValue());
            return Unit.INSTANCE;
        }
    };

    private final de.a_2 onDragEnd = new de.a_2() {
        @Override
        public Object b() {
            persistPosition();
            return Unit.INSTANCE;
        }
    };

    /** The mark window's content. */
    public static Object runShowWindowContent(DshOverlayService service, androidx.compose.runtime.m_2 composer, int changed) {
        return new OverlayContent(service.state, service.onAction, service.onTogglePanel, service.onOpenSettings,
                service.onDrag, service.onDragEnd, service.callbacks, service.onClosePanel).invoke(composer, changed);
    }

    /** The caption strip's content. */
    public static Object runAttachStripContent(DshOverlayService service, androidx.compose.runtime.m_2 composer, int changed) {
        return new StripContent(service.strip, service.state, service.callbacks, service.onAction, service.onStripExit)
                .invoke(composer, changed);
    }
}
