/*
 * Cleanup run when the WebView's disposable effect leaves composition. It closes the page session
 * and detaches it from WebViewState, but only if no other session has replaced it. It then clears
 * the loading flag, resets the load controller, and finally reports the session id to the current
 * listener through onElapsed.
 */
package app.browser2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.bridge2.SkillManager;
import app.download.MaintenanceListener;
import app.runtime.ResultUtils;
import workflow.PtySessionFactory;

public final class WebViewDisposable implements DisposableEffectResult {
    public final WebViewState webViewState;
    public final SessionBinding pageSession;
    public final MutableState sessionRef;
    public final MutableState sessionIdState;

    public WebViewDisposable(DisposableEffectScope scope, WebViewState webViewState, SessionBinding pageSession,
            MutableState sessionRef, MutableState sessionIdState) {
        this.webViewState = webViewState;
        this.pageSession = pageSession;
        this.sessionRef = sessionRef;
        this.sessionIdState = sessionIdState;
    }

    @Override
    public final void dispose() {
        SessionBinding pageSession = this.pageSession;
        // A failure while closing is caught so that the rest of the cleanup still runs.
        try {
            pageSession.session.close();
        } catch (Throwable e) {
            ResultUtils.createFailure(e);
        }
        PtySessionFactory stateHolder = pageSession.stateHolder;
        WebViewState webViewState = this.webViewState;
        // The reference is cleared only if it still points to this binding's session, so a newer
        // session set in the meantime is kept.
        if (webViewState.session == stateHolder) {
            webViewState.session = null;
        }
        webViewState.setLoading(false);
        // The last step reads the listener and the id from their states at dispose time; a
        // non-Number id fails the cast.
        SkillManager loadController = webViewState.loadController;
        loadController.firstBytes = null;
        // firstBytes is cleared first, and then any custom view is hidden with false as the
        // argument.
        loadController.hideCustomView(false);
        ((MaintenanceListener) sessionRef.getValue()).onElapsed(((Number) sessionIdState.getValue()).longValue());
    }
}
