/*
 * Runnable that chooses one of four jobs by kind, reading its five untyped slots with casts. Kind
 * 0 runs a supplier and reports success or failure to a live-data holder and a future. Kind 1
 * measures text inside a nested snapshot. Kind 2 settles a LiteRT stop watchdog. Any other kind
 * handles a WebView popup timeout. The short constructors fix kinds 1 and 2, so kinds 0 and the
 * default need the general constructor.
 */
package app.tasks;

import android.os.Trace;
import android.webkit.WebView;
import androidx.work.Configuration;

import app.browser2.DshWebViewBridge;
import app.browser2.WebViewChromeClient;
import app.callbacks.ValueSupplier;
import app.download.FailureCause;
import app.futures.FutureCompleter;
import app.inference.LiteRtSession;
import app.model.files.ModelSupport;
import ee.t_2;
import app.runtime.Intrinsics;
import ee.ObjectRef;
import app.settings.RangeMath;

import app.snapshots.MutableStateSnapshot;
import app.snapshots.Snapshots;
import app.snapshots.StateSnapshot;
import kotlin.collections.EmptyList;
import g3.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.ralbetro.mca.LiteRtCancellationState;
import com.ralbetro.mca.LocalChatWorkerService;
import com.ralbetro.mca.StopInfo;

import font.FontResolver;

import java.io.Serializable;

import dortanix.TextIntrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;
    public final Object helper;
    public final Object extra;
    public final Object listener;

    public TaskRunnable(Object target, Serializable payload, Object helper, Object extra, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.helper = helper;
        this.extra = extra;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Configuration cacheError = (Configuration) this.target;
                    String label = (String) this.payload;
                    ValueSupplier valueSupplier = (ValueSupplier) this.helper;
                    androidx.lifecycle.a0_2 liveData = (androidx.lifecycle.a0_2) this.extra;
                    FutureCompleter completer = (FutureCompleter) this.listener;
                    // getClass only forces a NullPointerException when target is null.
                    cacheError.getClass();
                    // The trace flag is read once so that beginSection and endSection stay paired
                    // even if tracing is switched on or off during the run.
                    boolean isTraceEnabled = ModelSupport.isTraceEnabled();
                    try {
                        if (isTraceEnabled) {
                            Intrinsics.checkNotNullParameter("label", label);
                            Trace.beginSection(ModelSupport.truncateToMaxLength(label));
                        }
                        try {
                            valueSupplier.invoke();
                            SuccessState success = CompressionConfig.SUCCESS;
                            // The live-data holder gets the success state before the future
                            // completes.
                            liveData.a(success);
                            completer.set(success);
                        } catch (Throwable error) {
                            liveData.a(new BundleVariants(error));
                            completer.setException(error);
                        }
                    } finally {
                        if (isTraceEnabled) {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 1:
                {
                    Trace.beginSection("BackgroundTextMeasurement");
                    MutableStateSnapshot snapshot;
                    try {
                        StateSnapshot current = Snapshots.currentSnapshot();
                        MutableStateSnapshot parent;
                        if (current instanceof MutableStateSnapshot) {
                            parent = (MutableStateSnapshot) current;
                        } else {
                            parent = null;
                        }
                        // Needs a mutable current snapshot; if the current one is read-only or no
                        // nested snapshot is made, this throws, and the catch below ends the trace
                        // section first.
                        if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                    } catch (Throwable error) {
                        Trace.endSection();
                        throw error;
                    }
                    try {
                        // Measurement runs with the nested snapshot made current, and the previous
                        // snapshot is restored in finally even if measuring fails.
                        StateSnapshot previous = snapshot.makeCurrent();
                        try {
                            u2.m0_2 style = RangeMath.resolveDefaults((u2.m0_2) this.target, (LayoutDirection) this.helper);
                            EmptyList emptyList = EmptyList.INSTANCE;
                            TextIntrinsics intrinsics = new TextIntrinsics((String) this.payload, style, emptyList, emptyList, (FontResolver) this.listener, (Density) this.extra);
                            // The measured widths are not kept; only the work of measuring them is
                            // done.
                            intrinsics.measureMinIntrinsicWidth();
                            intrinsics.measureMaxIntrinsicWidth();
                        } finally {
                            StateSnapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable error) {
                        // On failure the snapshot is disposed without being applied, and the trace
                        // section still ends.
                        try {
                            snapshot.dispose();
                        } finally {
                            Trace.endSection();
                        }
                        throw error;
                    }
                    try {
                        try {
                            // Applies the nested changes and checks the result; the snapshot is
                            // disposed afterwards whether or not the check throws.
                            snapshot.apply().check();
                        } finally {
                            snapshot.dispose();
                        }
                    } catch (Throwable error) {
                        Trace.endSection();
                        throw error;
                    }
                    // Every path through this case ends the trace section exactly once.
                    Trace.endSection();
                    return;
                }
            case 2:
                {
                    LiteRtSession liteRtSession = (LiteRtSession) this.target;
                    LocalChatWorkerService localChatWorkerService = (LocalChatWorkerService) this.helper;
                    StopInfo stopInfo = (StopInfo) this.extra;
                    String primaryText = (String) this.payload;
                    String secondaryText = (String) this.listener;
                    // True only when a session exists and its pending stop is exactly FALSE; a
                    // null pending value does not count.
                    boolean e = liteRtSession != null ? Intrinsics.areEqual(liteRtSession.getPendingStop(), Boolean.FALSE) : false;
                    if (e) {
                        localChatWorkerService.getLiteRtCancellationState$app_release().resetPending(stopInfo);
                    }
                    // The callback can run only if a watchdog entry for this stop id was present,
                    // so a second run for the same id finds nothing and stops here.
                    if (localChatWorkerService.getLiteRtCancellationWatchdogs$app_release().remove(Long.valueOf(stopInfo.id)) != null) {
                        LiteRtCancellationState cancellationState = localChatWorkerService.getLiteRtCancellationState$app_release();
                        androidx.compose.runtime.g0_2 callback = new androidx.compose.runtime.g0_2(primaryText, secondaryText, localChatWorkerService, 6);
                        synchronized (cancellationState) {
                            // Claiming and running the callback both happen while holding the
                            // cancellation state's lock, and the callback runs only if the claim
                            // succeeds.
                            if (cancellationState.claimCancellation(stopInfo)) {
                                callback.b();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ee.x_2 objectRef = (ee.x_2) this.target;
                    t_2 finished = (t_2) this.payload;
                    WebViewChromeClient webViewChromeClient = (WebViewChromeClient) this.helper;
                    WebView webView = (WebView) this.extra;
                    t_2 failureReported = (t_2) this.listener;
                    // The reference is cleared first, whichever branch follows.
                    objectRef.a = null;
                    if (finished.a) {
                        WebViewChromeClient.abandonPopup(webViewChromeClient, objectRef, webView);
                    } else {
                        FailureCause failureCause = FailureCause.TIMEOUT;
                        // The flag makes the timeout failure and the abandon call happen at most
                        // once; later runs after a failure has been reported do nothing.
                        if (!failureReported.a) {
                            failureReported.a = true;
                            ((DshWebViewBridge) webViewChromeClient.listener.receiver).onFailure(failureCause);
                            WebViewChromeClient.abandonPopup(webViewChromeClient, objectRef, webView);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Fills the slots for kind 1: the text style, layout direction, text, density and font
     * resolver.
     */
    public TaskRunnable(u2.m0_2 style, LayoutDirection layoutDirection, String text, Density density, FontResolver fontResolver) {
        this.kind = 1;
        this.target = style;
        this.helper = layoutDirection;
        this.payload = text;
        this.extra = density;
        this.listener = fontResolver;
    }

    /**
     * Fills the slots for kind 2; the two strings are passed on unchanged to the callback built in
     * run.
     */
    public TaskRunnable(LiteRtSession liteRtSession, LocalChatWorkerService service, StopInfo stopInfo, String primaryText, String secondaryText) {
        this.kind = 2;
        this.target = liteRtSession;
        this.helper = service;
        this.extra = stopInfo;
        this.payload = primaryText;
        this.listener = secondaryText;
    }
}
