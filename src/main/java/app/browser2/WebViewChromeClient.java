/*
 * Extends WebChromeClient for one opener WebView. JS alert, confirm and prompt calls go to the
 * LoadRequestHolder with result handlers, custom-view requests drive the FullscreenController,
 * console output is logged redacted only when debugLogging is set, and geolocation and page
 * permission requests are denied. onCreateWindow answers a new-window request with a throwaway
 * popup WebView, may first refresh the account sign-in attempt, and posts a main-thread timeout
 * that abandons the popup. Navigation in the popup reaches handleNavigation, which classifies the
 * URL as blocked, allowed for the opener, or a handoff registered in the SessionRegistry, then
 * reports to the listener's bridge. abandonPopup and discardPendingPopup stop the popup and post
 * its destruction to the main thread, and file chooser requests become intents published through
 * FileChooserState.
 */
package app.browser2;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s2_2;

import workflow.PtySessionFactory;

import app.console.PopupKind;
import app.console.PopupRequest;

import app.task.SwitchTask;

import app.chat3.LambdaDispatcher;

import app.download.BridgeController;
import app.download.Blocked;
import app.download.CancelledState;
import app.download.CreatedResult;
import app.download.ExpiredState;
import app.download.FailureCause;
import app.download.HandedOffState;
import app.download.HandoffRequest;
import app.download.MaintenanceCode;
import app.download.NavigationAllowed;
import app.download.NavigationError;
import app.download.Origin;
import app.download.PickerRejection;
import app.download.PopupState;
import app.browser2.ReadError;
import app.download.Rejected;
import app.download.SecretRedactor;
import app.download.SessionEntry;
import app.download.SessionRegistry;

import app.bridge2.FullscreenController;
import app.bridge2.UsageQueryLambda;

import app.model.files.AppUtils;

import app.tasks.TaskRunnable;

import cleanup.PendingPopupTask;

import account.AccountAuthController;
import account.AuthAttempt;
import account.AuthPhase;
import account.AuthSnapshot;

import auth.dsh.DshAuthAttemptBounds;

import kotlin.Pair;

import java.net.URI;
import java.util.Collection;
import java.util.Locale;

/**
 * WebViewChromeClient: bridges WebView JS dialogs, <strong>HTML5 fullscreen</strong>,
 * opt-in console-to-log mirroring, popup-window handling and file-chooser requests.
 */
public class WebViewChromeClient extends WebChromeClient {

    private static final String TAG = "DshWebView";
    /**
     * Upper bound of 120 seconds, used both by the constructor's popupHoldMillis check and as the
     * cap on the delay posted for a popup's timeout.
     */
    private static final long MAX_POPUP_HOLD_MILLIS = 120_000L;

    /**
     * Origin of the opener page; handleNavigation uses it for the plain-http same-origin
     * allowance, and onCreateWindow compares it with the value from attemptIdSource.
     */
    public final String requesterOrigin;
    public final FileChooserState fileChooser;
    public final SwitchTask listener;
    public final LoadRequestHolder dialogs;
    public final FullscreenController fullscreen;
    public final SessionRegistry popupCoordinator;
    /**
     * May be null; onCreateWindow then skips both the attempt refresh and the extension of the
     * popup hold to the attempt's deadline.
     */
    public final AccountAuthController popupAuth;
    /** popupAuth under the name PopupChromeClient reads. */
    public final AccountAuthController authController;
    /**
     * Dereferenced inside a try in handleNavigation, so any Throwable while reading it counts as
     * no match rather than escaping.
     */
    public final AccountAuthController accountAuthMatcher;
    /**
     * Bound to the main looper so popup timeouts, WebView destruction and pending-popup teardown
     * all run on the UI thread.
     */
    public final Handler mainHandler;
    public final boolean debugLogging;
    /**
     * Minimum time a popup stays before its timeout fires; the constructor accepts only 1 to
     * 120000 ms.
     */
    public final long popupHoldMillis;

    /**
     * Popup session handed off for account sign-in; discardPendingPopup clears it and tears it
     * down when another window is opened.
     */
    public PtySessionFactory pendingPopup;

    public WebViewChromeClient(String requesterOrigin, SwitchTask listener, LoadRequestHolder dialogs,
            FileChooserState fileChooser, FullscreenController fullscreen, SessionRegistry popupCoordinator,
            AccountAuthController accountAuthMatcher, long popupHoldMillis, boolean debugLogging,
            AccountAuthController popupAuth) {
        this.requesterOrigin = requesterOrigin;
        this.fileChooser = fileChooser;
        this.listener = listener;
        this.dialogs = dialogs;
        this.fullscreen = fullscreen;
        this.popupCoordinator = popupCoordinator;
        this.accountAuthMatcher = accountAuthMatcher;
        this.debugLogging = debugLogging;
        this.popupHoldMillis = popupHoldMillis;
        this.popupAuth = popupAuth;
        this.authController = popupAuth;
        // The check runs after every field is assigned, so a value such as 0 or 120001 throws
        // before the main handler is created; 1 and 120000 both pass.
        if (popupHoldMillis < 1L || popupHoldMillis > MAX_POPUP_HOLD_MILLIS) {
            throw new IllegalArgumentException("popup hold must be a bounded positive duration");
        }
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override public boolean onCreateWindow(WebView view, boolean isDialog,
            boolean isUserGesture, Message resultMsg) {
        Object obj = resultMsg.obj;
        WebView.WebViewTransport transport =
            obj instanceof WebView.WebViewTransport ? (WebView.WebViewTransport) obj : null;
        // Without a WebViewTransport in the message there is nothing to attach a popup to, so no
        // window is created and false tells WebView so.
        if (transport == null) return false;
        // Any earlier handed-off popup still held is torn down before a new one is built.
        discardPendingPopup();
        // Refresh the account popup attempt when the requester is the proved origin,
        // and make sure the attempt's creation task is running.
        if (popupAuth != null) {
            String origin = requesterOrigin;
            String proved = (String) popupAuth.attemptIdSource.b();
            // The refresh runs only when attemptIdSource yields exactly requesterOrigin and
            // dataStore yields a non-null value, which becomes the argument to startAttempt.
            if (proved != null && origin.equals(proved)) {
                String fp = (String) popupAuth.dataStore.b();
                if (fp != null) {
                    AuthAttempt attempt = popupAuth.sessionFor(proved);
                    boolean armCreation = false;
                    synchronized (popupAuth.lock) {
                        // An attempt in UNKNOWN is reset to idle first, so the phase read on the
                        // next line can take the fresh-start branch.
                        if (attempt.snapshot().phase == AuthPhase.UNKNOWN) attempt.restoreIdle();
                        AuthPhase phase = attempt.snapshot().phase;
                        // An attempt already in OPENING_POPUP is only re-checked against the
                        // origin; any other in-flight phase leaves armCreation false and nothing
                        // is started.
                        if (phase == AuthPhase.OPENING_POPUP) {
                            attempt.checkRequesterOrigin(origin);
                            armCreation = true;
                        } else if (!phase.isInFlight()) {
                            // A fresh attempt starts only from an idle phase; creation is armed
                            // only when that start succeeded (its transition carries no failure).
                            if (attempt.startAttempt(fp).failure == null) {
                                Object engineFp;
                                try {
                                    // Any Throwable from fingerprintSource is caught here; the
                                    // assignment below stores null instead of the catch value when
                                    // that value is an nd.m_2.
                                    engineFp = (String) popupAuth.fingerprintSource.b();
                                } catch (Throwable t) {
                                    engineFp = a.a_2.s(t);
                                }
                                popupAuth.credentialFingerprint =
                                    (String) (engineFp instanceof nd.m_2 ? null : engineFp);
                                attempt.checkRequesterOrigin(origin);
                                // The marker is persisted while still holding the lock, so the
                                // origin check and the saved marker refer to the same started
                                // attempt.
                                popupAuth.persistMarker(attempt);
                                armCreation = true;
                            }
                        }
                    }
                    // Creation is armed in a second locked step; a pendingResult for which b() is
                    // true is kept, and only a missing one or one where b() is false is replaced
                    // by a new job.
                    if (armCreation) {
                        synchronized (popupAuth.lock) {
                            dh.e1_2 pending = popupAuth.pendingResult;
                            if (pending == null || !pending.b()) {
                                popupAuth.pendingResult = dh.c0_2.l(
                                    popupAuth.context, null, null,
                                    new UsageQueryLambda(popupAuth, null, 26), 3);
                            }
                        }
                    }
                }
            }
        }
        // Throwaway popup WebView with scripting, storage and local access disabled.
        WebView popupWebView = new WebView(view.getContext());
        WebSettings settings = popupWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // With multiple windows off, the popup's own new-window requests do not come back through
        // onCreateWindow.
        settings.setSupportMultipleWindows(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setDomStorageEnabled(false);
        settings.setGeolocationEnabled(false);
        // Per-popup state shared by both popup clients and the timeout task: handled marks that a
        // navigation was decided, currentTimeout holds the timeout Runnable, pending receives the
        // request id on an account handoff, and handedOff marks that handoff.
        ee.t_2 handled = new ee.t_2(0);
        ee.x_2 currentTimeout = new ee.x_2(0);
        ee.x_2 pending = new ee.x_2(0);
        ee.t_2 handedOff = new ee.t_2(0);
        PtySessionFactory popupSession =
            new PtySessionFactory(popupWebView, 6);
        popupWebView.setWebViewClient(new PopupViewClient(handled, this, view,
            pending, handedOff, popupSession, currentTimeout, popupWebView));
        popupWebView.setWebChromeClient(new PopupChromeClient(pending, handedOff,
            popupSession, this, currentTimeout, popupWebView, handled));
        Runnable timeoutTask = new TaskRunnable(currentTimeout, handedOff,
            this, popupWebView, handled, 3);
        // Kept so abandonPopup can remove this exact Runnable from the handler before clearing the
        // reference.
        currentTimeout.a = timeoutTask;
        // Hold for at least the declared hold duration, extended to the live
        // session deadline; the absolute cap keeps the throwaway popup bounded.
        long holdDeadlineMillis = popupHoldMillis;
        AccountAuthController live = popupAuth;
        if (live != null) {
            AuthAttempt existing = null;
            synchronized (live.lock) { existing = live.session; }
            if (existing != null) {
                AuthSnapshot snap = existing.snapshot();
                if (snap.phase.isInFlight()) {
                    Long expiresAt = snap.expiresAtEpochMillis;
                    if (expiresAt != null) {
                        long remaining = expiresAt.longValue()
                            - ((Number) live.clock.b()).longValue();
                        // Example: with popupHoldMillis 30000 and 500000 ms left on the attempt,
                        // the hold is max(30000, min(500000, 120000)) = 120000; with 10000 ms left
                        // it stays 30000.
                        if (remaining > 0) {
                            holdDeadlineMillis = Math.max(popupHoldMillis,
                                Math.min(remaining, MAX_POPUP_HOLD_MILLIS));
                        }
                    }
                }
            }
        }
        mainHandler.postDelayed(timeoutTask,
            ge.a_2.q(holdDeadlineMillis, 1L, MAX_POPUP_HOLD_MILLIS));
        // The transport must carry the popup before sendToTarget, which hands it to the WebView
        // that asked for the window.
        transport.setWebView(popupWebView);
        Object sentOk;
        try {
            resultMsg.sendToTarget();
            sentOk = Boolean.TRUE;
        } catch (Throwable t) {
            sentOk = a.a_2.s(t);
        }
        // A non-null result from nd.n_2.a(sentOk) abandons the popup, cancelling its timeout and
        // destroying its WebView, and reports false.
        if (nd.n_2.a(sentOk) != null) {
            abandonPopup(this, currentTimeout, popupWebView);
            return false;
        }
        return true;
    }

    public static void handleNavigation(ee.t_2 handled, WebViewChromeClient client,
            WebView openerView, ee.x_2 pending, ee.t_2 handedOff,
            PtySessionFactory popupSession, ee.x_2 currentTimeout, WebView popupWebView,
            String url) {
        // Once a navigation reaches any policy branch below, handled is set, so later loads in the
        // same popup return here without effect.
        if (handled.a) return;

        String rawUrl = url != null ? ah.q_2.l1(url).toString() : null;
        String candidateUrl = rawUrl != null ? rawUrl : "";
        // A null URL becomes empty; empty URLs and about:blank return without setting handled, so
        // the popup's initial blank load does not use up the decision.
        if (candidateUrl.length() == 0 || candidateUrl.equalsIgnoreCase("about:blank")) return;

        String requester = client.requesterOrigin;
        AccountAuthController authMatcher = client.accountAuthMatcher;
        // normalized is only used for the policy checks; the opener loads candidateUrl and the
        // handoff request is built from candidateUrl as well.
        String trimmed = ah.q_2.l1(candidateUrl).toString();
        String normalized = trimmed != null ? trimmed : "";

        Object policyResult;
        // Checks run in order and the first failure decides: empty, over 4096 chars, control
        // characters, unparsable URI, scheme other than http or https, no host or a host rejected
        // by J0, then user info.
        if (normalized.length() == 0) {
            NavigationError err = NavigationError.INVALID_URL;
            policyResult = new Blocked(err);
        } else if (normalized.length() > 4096) {
            NavigationError err = NavigationError.URL_TOO_LONG;
            policyResult = new Blocked(err);
        } else {
            boolean hasControl = false;
            for (int i = 0; i < normalized.length(); i++) {
                char c = normalized.charAt(i);
                // Rejects characters below space, DEL and the C1 range up to 159; for example a
                // tab (9) or U+0085 blocks the URL, while U+00A0 (160) passes.
                if (c < ' ' || (c >= 127 && c < 160)) { hasControl = true; break; }
            }
            if (hasControl) {
                NavigationError err = NavigationError.INVALID_URL;
                policyResult = new Blocked(err);
            } else {
                Object uriResult;
                try {
                    uriResult = new URI(normalized);
                } catch (Throwable t) {
                    uriResult = a.a_2.s(t);
                }
                // A URISyntaxException lands in the catch; an nd.m_2 catch value becomes null and
                // blocks as INVALID_URL.
                URI u = (URI) (uriResult instanceof nd.m_2 ? null : uriResult);
                if (u == null) {
                    NavigationError err = NavigationError.INVALID_URL;
                    policyResult = new Blocked(err);
                } else {
                    String scheme = u.getScheme();
                    // Lowercased with Locale.ROOT, so HTTPS: counts as https; a relative reference
                    // with no scheme is blocked as NON_HTTP_SCHEME.
                    String lowerScheme = scheme != null
                        ? scheme.toLowerCase(Locale.ROOT)
                        : null;
                    if (!"http".equals(lowerScheme)
                            && !"https".equals(lowerScheme)) {
                        NavigationError err = NavigationError.NON_HTTP_SCHEME;
                        policyResult = new Blocked(err);
                    } else {
                        String rawHost = u.getHost();
                        if (rawHost == null || ah.q_2.J0(rawHost)) {
                            NavigationError err = NavigationError.INVALID_URL;
                            policyResult = new Blocked(err);
                        } else if (u.getRawUserInfo() != null) {
                            NavigationError err = NavigationError.CREDENTIALS_IN_URL;
                            policyResult = new Blocked(err);
                        } else if (requester != null && "http".equals(lowerScheme)
                                && Origin.isSameOrigin(requester, normalized)) {
                            policyResult = NavigationAllowed.ALLOWED;
                        } else {
                            Object matchResult;
                            try {
                                DshAuthAttemptBounds bounds = authMatcher.bounds;
                                AuthAttempt matchSession;
                                synchronized (authMatcher.lock) {
                                    matchSession = authMatcher.session;
                                }
                                boolean matched = false;
                                if (matchSession != null) {
                                    AuthSnapshot snap = matchSession.snapshot();
                                    // Only an in-flight attempt can match: with an authorizeUrl
                                    // the URL must pass isEquivalentUrlPair against it, otherwise
                                    // it is tested with isHttpsWithinBounds under the same bounds.
                                    if (snap.phase.isInFlight()) {
                                        String authUrl = snap.authorizeUrl;
                                        matched = authUrl != null
                                            ? AppUtils.isEquivalentUrlPair(authUrl, normalized, bounds)
                                            : AppUtils.isHttpsWithinBounds(normalized, bounds);
                                    }
                                }
                                matchResult = matched;
                            } catch (Throwable t) {
                                matchResult = a.a_2.s(t);
                            }
                            // The catch value is turned into false before the Boolean cast, so a
                            // failed match gives a NORMAL_EXTERNAL handoff.
                            if (matchResult instanceof nd.m_2) matchResult = false;
                            PopupKind navKind = ((Boolean) matchResult).booleanValue()
                                ? PopupKind.ACCOUNT_AUTH
                                : PopupKind.NORMAL_EXTERNAL;
                            policyResult = new HandoffRequest(navKind);
                        }
                    }
                }
            }
        }

        // Allowed: the opener itself loads the URL and the popup is discarded.
        if (policyResult.equals(NavigationAllowed.ALLOWED)) {
            handled.a = true;
            openerView.loadUrl(candidateUrl);
            abandonPopup(client, currentTimeout, popupWebView);
        } else if (policyResult instanceof HandoffRequest) {
            handled.a = true;
            SessionRegistry popupCoordinator = client.popupCoordinator;
            HandoffRequest handoff = (HandoffRequest) policyResult;
            PopupKind navKind = handoff.kind;
            Object createResult;
            // Counting, id assignment and insertion happen under one lock, so two popups cannot
            // both take the last free slot or get the same id.
            synchronized (popupCoordinator.lock) {
                long now = ((Number) popupCoordinator.scheduler.b()).longValue();
                popupCoordinator.trimEntries();
                int pendingCount = 0;
                Collection entries = popupCoordinator.entries.values();
                for (SessionEntry e : (Iterable<SessionEntry>) entries) {
                    // Counts PENDING entries; the negative test can only be reached if the count
                    // overflows int.
                    if (e.state == PopupState.PENDING && ++pendingCount < 0) {
                        ad.n0_2.j0();
                        throw null;
                    }
                }
                Object cr;
                // Example: with maxAttempts 3 and three PENDING entries, the request is Rejected
                // with CAPACITY_EXCEEDED and never stored.
                if (pendingCount >= popupCoordinator.maxAttempts) {
                    ReadError ce = ReadError.CAPACITY_EXCEEDED;
                    cr = new Rejected(ce);
                } else {
                    long expiresMs = now + popupCoordinator.timeoutMs;
                    // A timeoutMs of zero or less, or a sum that overflows and wraps negative,
                    // leaves expiresMs not later than now and rejects with INVALID_DEADLINE.
                    Long expiresResult = expiresMs <= now ? null : expiresMs;
                    if (expiresResult == null) {
                        ReadError ie = ReadError.INVALID_DEADLINE;
                        cr = new Rejected(ie);
                    } else {
                        long expiresMs2 = expiresResult.longValue();
                        String sanitized = ah.q_2.l1(candidateUrl).toString();
                        if (sanitized == null) sanitized = "";
                        if (sanitized.length() == 0) {
                            ReadError ie = ReadError.INVALID_URL;
                            cr = new Rejected(ie);
                        } else {
                            Object requestResult;
                            try {
                                // nextId is read here but advanced only after the PopupRequest is
                                // built, so a failing constructor does not use up an id.
                                long reqId = popupCoordinator.nextId;
                                requestResult = new PopupRequest(reqId, sanitized,
                                    navKind, now, expiresMs2);
                            } catch (Throwable t) {
                                requestResult = a.a_2.s(t);
                            }
                            PopupRequest pr = (PopupRequest) (requestResult instanceof nd.m_2 ? null : requestResult);
                            if (pr == null) {
                                ReadError ie = ReadError.INVALID_URL;
                                cr = new Rejected(ie);
                            } else {
                                popupCoordinator.nextId++;
                                popupCoordinator.entries.put(pr.id, new SessionEntry(pr));
                                cr = new CreatedResult(pr);
                            }
                        }
                    }
                }
                createResult = cr;
            }
            if (createResult instanceof CreatedResult) {
                long rid = ((CreatedResult) createResult).request.id;
                Object statusResult;
                // The entry is looked up again in a separate locked section, so it may have been
                // changed or removed in between; a missing one gives NOT_FOUND.
                synchronized (popupCoordinator.lock) {
                    SessionEntry entry = (SessionEntry) popupCoordinator.entries.get(rid);
                    if (entry == null) {
                        statusResult = BridgeController.NOT_FOUND;
                    } else {
                        SessionEntry mutable = entry;
                        Object sr;
                        // Ordinal 0 moves to EXPIRED when the scheduler time has reached the
                        // deadline and to HANDED_OFF otherwise; ordinals 1 and 2 give BUSY, 3 a
                        // cancelled state and 4 an expired one. Example: created at 1000 with
                        // timeoutMs 5000, the deadline is 6000, so a check at 6000 already
                        // expires.
                        switch (mutable.state.ordinal()) {
                            case 0: {
                                PopupRequest pr = mutable.source;
                                boolean pastDeadline = ((Number) popupCoordinator.scheduler.b()).longValue()
                                    >= pr.deadlineMillis;
                                if (pastDeadline) {
                                    mutable.state = PopupState.EXPIRED;
                                    sr = new ExpiredState(mutable.source);
                                } else {
                                    mutable.state = PopupState.HANDED_OFF;
                                    sr = new HandedOffState(mutable.source);
                                }
                                break;
                            }
                            case 1:
                            case 2:
                                sr = MaintenanceCode.BUSY;
                                break;
                            case 3:
                                sr = new CancelledState(mutable.source);
                                break;
                            case 4:
                                sr = new ExpiredState(mutable.source);
                                break;
                            default:
                                throw new androidx.media3.exoplayer.q0(false);
                        }
                        statusResult = sr;
                    }
                }
                // Only an account sign-in handoff keeps the popup alive: its request id goes into
                // pending, handedOff is set and the session becomes pendingPopup; a normal
                // external handoff is still reported to the bridge.
                if (statusResult instanceof HandedOffState) {
                    if (handoff.kind == PopupKind.ACCOUNT_AUTH) {
                        HandedOffState ho = (HandedOffState) statusResult;
                        pending.a = ho.request.id;
                        handedOff.a = true;
                        client.pendingPopup = popupSession;
                    }
                    ((DshWebViewBridge) client.listener.receiver)
                        .onRequestCreated(((HandedOffState) statusResult).request);
                } else {
                    ((DshWebViewBridge) client.listener.receiver).onFailure(FailureCause.REJECTED);
                }
            } else if (createResult instanceof Rejected) {
                ((DshWebViewBridge) client.listener.receiver).onFailure(FailureCause.REJECTED);
            }
            // The popup survives only a successful account handoff; rejection, NOT_FOUND, BUSY,
            // expiry or a normal external handoff all tear it down here.
            if (!handedOff.a) abandonPopup(client, currentTimeout, popupWebView);
        } else if (policyResult instanceof Blocked) {
            // Blocked: the bridge receives the NavigationError through onRunnerReady and the popup
            // is destroyed.
            handled.a = true;
            ((DshWebViewBridge) client.listener.receiver).onRunnerReady(((Blocked) policyResult).reason);
            abandonPopup(client, currentTimeout, popupWebView);
        }
    }

    /** handleNavigation under the name the popup's WebViewClient calls it by (PopupViewClient). */
    public static void handleExplicitPopupNavigation(ee.t_2 handled, WebViewChromeClient client,
            WebView openerView, ee.x_2 pending, ee.t_2 handedOff, PtySessionFactory popupSession,
            ee.x_2 currentTimeout, WebView popupWebView, String url) {
        handleNavigation(handled, client, openerView, pending, handedOff, popupSession, currentTimeout, popupWebView, url);
    }

    /** abandonPopup under the name the popup's WebChromeClient calls it by (PopupChromeClient). */
    public static void terminatePopupSession(WebViewChromeClient client, ee.x_2 cancelRef, WebView popupWebView) {
        abandonPopup(client, cancelRef, popupWebView);
    }

    public static void abandonPopup(WebViewChromeClient client, ee.x_2 cancelRef,
            WebView popupWebView) {
        // The timeout is removed and its reference cleared first, so a later call finds no
        // Runnable; stopLoading failures are swallowed and destruction is posted rather than run
        // inline.
        Handler h = client.mainHandler;
        Runnable timeout = (Runnable) cancelRef.a;
        if (timeout != null) h.removeCallbacks(timeout);
        cancelRef.a = null;
        try {
            popupWebView.stopLoading();
        } catch (Throwable t) {
            a.a_2.s(t);
        }
        h.post(new WebViewDestroyTask(client, popupWebView, 0));
    }

    // A new popup replaces an unclaimed earlier attempt.
    public final void discardPendingPopup() {
        PtySessionFactory popup = pendingPopup;
        if (popup == null) return;
        // The field is cleared before teardown, so a second call returns at once; pipeFallback is
        // set on the session before its WebView is stopped and a PendingPopupTask is posted.
        pendingPopup = null;
        popup.pipeFallback = true;
        try {
            ((WebView) popup.state).stopLoading();
        } catch (Throwable t) {
            a.a_2.s(t);
        }
        PendingPopupTask destroy = new PendingPopupTask(this, popup);
        mainHandler.post(destroy);
    }

    @Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (debugLogging) {
            String source = SecretRedactor.redactSecrets(consoleMessage.sourceId());
            String msg = SecretRedactor.redactSecrets(consoleMessage.message());
            Log.w(TAG, "console " + consoleMessage.messageLevel() + " " + source
                + ":" + consoleMessage.lineNumber() + " " + msg);
        }
        // Returning true in every case marks the message as handled, so WebView emits no console
        // log of its own; with debugLogging off the message is dropped.
        return true;
    }

    /**
     * Progress values are forwarded unchanged to the bridge held as the listener's target.
     */
    @Override public void onProgressChanged(WebView view, int newProgress) {
        ((DshWebViewBridge) listener.target).onProgress(newProgress);
    }

    // Geolocation is never granted, and the denial is not retained.
    @Override public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        callback.invoke(origin, false, false);
    }

    // Page permission requests (microphone, camera, ...) are always denied.
    @Override public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    @Override public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        FullscreenController controller = fullscreen;
        // A custom view that is still shown is dismissed before the new one replaces it.
        if (controller.customView != null || controller.fullscreenView != null) {
            controller.requestHide(true);
        }
        // The view is stored together with its callback, shownState is set to true, and the view
        // is attached only once a container exists.
        controller.customView = new Pair(view, callback);
        e1_2 shownState = controller.shownState;
        ((s2_2) shownState).setValue(Boolean.TRUE);
        FrameLayout container = controller.container;
        if (container != null) {
            controller.attach(container);
        }
    }

    @Override public void onHideCustomView() {
        // Uses the same hide path that onShowCustomView takes before replacing a shown view.
        fullscreen.requestHide(true);
    }

    @Override public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        dialogs.load(JsDialogKind.ALERT, message, null,
            new JsConfirmHandler(result, 0), new JsCancelHandler(result, 0));
        // Returning true tells WebView the app shows the dialog, so the page waits until a handler
        // completes result; this holds for confirm and prompt too.
        return true;
    }

    @Override public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        dialogs.load(JsDialogKind.CONFIRM, message, null,
            new JsConfirmHandler(result, 1), new JsCancelHandler(result, 1));
        return true;
    }

    @Override public boolean onJsPrompt(WebView view, String url, String message,
            String defaultValue, JsPromptResult result) {
        dialogs.load(JsDialogKind.PROMPT, message, defaultValue,
            new LambdaDispatcher(result, 23), new SwitchTask(result, 18));
        return true;
    }

    @Override public boolean onShowFileChooser(WebView webView,
            ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        FileChooserState chooser = fileChooser;
        e1_2 requestState = chooser.requestState;
        // An earlier unanswered chooser request is cancelled first.
        ValueCallback previous = chooser.callback;
        if (previous != null) {
            chooser.callback = null;
            ((s2_2) requestState).setValue(null);
            try {
                // Answering the old callback with null cancels that request, since WebView expects
                // each file chooser callback to be answered.
                previous.onReceiveValue(null);
            } catch (Throwable t) {
                a.a_2.s(t);
            }
        }
        Object intentResult;
        try {
            intentResult = fileChooserParams.createIntent();
        } catch (Throwable t) {
            intentResult = a.a_2.s(t);
        }
        // When createIntent fails, the catch value becomes null, the callback is answered with
        // null at once and false is returned.
        Intent intent = (Intent) (intentResult instanceof nd.m_2 ? null : intentResult);
        boolean shown = false;
        if (intent == null) {
            try {
                filePathCallback.onReceiveValue(null);
            } catch (Throwable t) {
                a.a_2.s(t);
            }
        } else {
            // Directory-tree grants are not supported.
            if (("android.intent.action.OPEN_DOCUMENT_TREE".equals(intent.getAction())
                    ? PickerRejection.TREE_GRANT_NOT_SUPPORTED : null) != null) {
                try {
                    filePathCallback.onReceiveValue(null);
                } catch (Throwable t) {
                    a.a_2.s(t);
                }
            } else {
                // OPENABLE limits both picker actions to content that can be opened as a stream.
                if ("android.intent.action.GET_CONTENT".equals(intent.getAction())
                        || "android.intent.action.OPEN_DOCUMENT".equals(intent.getAction())) {
                    intent.addCategory("android.intent.category.OPENABLE");
                }
                int mode = fileChooserParams.getMode();
                shown = true;
                if (mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                }
                // The read grant lets the opened app read the content URIs it returns.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.callback = filePathCallback;
                // Ids are pre-incremented, so the first request gets 1; the callback waits in
                // chooser.callback while the new request is published through requestState.
                long requestId = chooser.nextRequestId += 1L;
                FileChooserRequest request = new FileChooserRequest(requestId, intent);
                ((s2_2) requestState).setValue(request);
            }
        }
        // True only when a request was published; every path that answers the callback with null
        // returns false.
        return shown;
    }
}
