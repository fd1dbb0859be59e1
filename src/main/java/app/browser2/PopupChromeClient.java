/*
 * Handles a popup WebView's close request by trying to release the popup's session in the chrome
 * client's session registry. If the registry records the release, it marks pipe fallback, clears
 * the pending popup and ends any in-progress auth attempt, then terminates the popup session.
 * Otherwise, unless the popup is already flagged closed, it reports a PAGE_CLOSED failure to the
 * bridge and terminates the session. The popupClosed flag is shared with the popup's view client.
 * In every case, destroying the WebView is posted to the main handler.
 */
package app.browser2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import account.AccountAuthController;
import account.AuthAttempt;
import account.AuthPhase;
import account.AuthSnapshot;
import app.download.FailureCause;
import app.download.PopupState;
import app.download.SessionEntry;
import app.download.SessionRegistry;
import app.download.PopupReleaseResult;
import runtime.Checks;
import workflow.PtySessionFactory;

public final class PopupChromeClient extends WebChromeClient {
    public final ee.x_2 sessionId;
    public final ee.t_2 hasOpener;
    public final PtySessionFactory state;
    public final WebViewChromeClient chromeClient;
    public final ee.x_2 popupObservedUrl;
    public final WebView popupView;
    public final ee.t_2 popupClosed;

    public PopupChromeClient(final ee.x_2 sessionId, final ee.t_2 hasOpener, final PtySessionFactory state, final WebViewChromeClient chromeClient, final ee.x_2 popupObservedUrl, final WebView popupView, final ee.t_2 popupClosed) {
        this.sessionId = sessionId;
        this.hasOpener = hasOpener;
        this.state = state;
        this.chromeClient = chromeClient;
        this.popupObservedUrl = popupObservedUrl;
        this.popupView = popupView;
        this.popupClosed = popupClosed;
    }

    @Override
    public void onCloseWindow(final WebView webView) {
        Checks.requireParameter("window", webView);
        // A null session id skips the release attempt and falls through to the failure path.
        final Long n = (Long) this.sessionId.a;
        released: {
            // Release is tried only for a popup with an opener, with pipe fallback not yet set,
            // and with a known session id.
            if (this.hasOpener.a && !this.state.pipeFallback && n != null) {
                final SessionRegistry registry = this.chromeClient.popupCoordinator;
                final PopupReleaseResult result;
                // The entry's state is read and changed under the registry lock, so the state
                // check and the switch to RELEASED happen as one step.
                synchronized (registry.lock) {
                    final SessionEntry entry = (SessionEntry) registry.entries.get(n);
                    if (entry == null) {
                        result = PopupReleaseResult.NOT_HANDED_OFF;
                    } else {
                        // Ordinal 1 becomes RELEASED and yields RECORDED. Ordinal 2 yields
                        // ALREADY_RELEASED. Ordinals 0, 3 and 4 yield NOT_HANDED_OFF, and any
                        // other ordinal throws.
                        final int ordinal = entry.state.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                entry.state = PopupState.RELEASED;
                                result = PopupReleaseResult.RECORDED;
                            } else if (ordinal == 2) {
                                result = PopupReleaseResult.ALREADY_RELEASED;
                            } else {
                                if (ordinal != 3 && ordinal != 4) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                result = PopupReleaseResult.NOT_HANDED_OFF;
                            }
                        } else {
                            result = PopupReleaseResult.NOT_HANDED_OFF;
                        }
                    }
                }
                // Only a release recorded by this very call takes this path. ALREADY_RELEASED and
                // NOT_HANDED_OFF both go to the closed-page check below.
                if (result == PopupReleaseResult.RECORDED) {
                    // Setting pipeFallback makes a later close for the same state fail the first
                    // condition, so the release is not tried twice.
                    this.state.pipeFallback = true;
                    this.chromeClient.pendingPopup = null;
                    final AccountAuthController controller = this.chromeClient.authController;
                    if (controller != null) {
                        synchronized (controller.lock) {
                            final AuthAttempt attempt = controller.session;
                            if (attempt != null) {
                                final AuthSnapshot snapshot = attempt.snapshot();
                                // An attempt still in progress (and not committing) is ended: expired if past its deadline, otherwise cancelled.
                                if (snapshot.phase.isActive() && snapshot.phase != AuthPhase.COMMITTING) {
                                    final Long expiresAtEpochMillis = snapshot.expiresAtEpochMillis;
                                    final long now = ((Number) controller.clock.get()).longValue();
                                    if (expiresAtEpochMillis != null && now >= expiresAtEpochMillis) {
                                        attempt.expireIfDue(now);
                                    } else {
                                        attempt.cancel();
                                    }
                                    // The marker is persisted only after the attempt has been
                                    // expired or cancelled.
                                    controller.persistMarker(attempt);
                                }
                            }
                        }
                    }
                    // Setting the flag before terminating keeps the fallback branch from also
                    // reporting a failure for this popup.
                    this.popupClosed.a = true;
                    WebViewChromeClient.terminatePopupSession(this.chromeClient, this.popupObservedUrl, this.popupView);
                    // Leaves the labelled block so the PAGE_CLOSED failure is not reported after a
                    // recorded release.
                    break released;
                }
            }
            // The flag ensures PAGE_CLOSED is reported and the session terminated at most once,
            // even if close arrives again.
            if (!this.popupClosed.a) {
                this.popupClosed.a = true;
                ((DshWebViewBridge) this.chromeClient.listener.receiver).onFailure(FailureCause.PAGE_CLOSED);
                WebViewChromeClient.terminatePopupSession(this.chromeClient, this.popupObservedUrl, this.popupView);
            }
        }
        // Posted on every path, whether or not a release or failure happened.
        this.chromeClient.mainHandler.post(new WebViewDestroyTask(this, webView, 1));
    }
}
