/*
 * Relays GeckoView navigation events to app state. A change in whether the session can go back is
 * copied into backState.pipeFallback, canGoBackCallback and the listener from sessionProvider. A
 * load error is reduced to a NavigationErrorType for that same listener.
 */
package app.browser2;

import workflow.PtySessionFactory;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebRequestError;

import app.download.MaintenanceListener;
import app.download.NavigationErrorType;

public final class NavigationHandler implements GeckoSession.NavigationDelegate {
    public final PtySessionFactory backState;
    public final WebViewState canGoBackCallback;
    public final StateAction sessionProvider;

    public NavigationHandler(PtySessionFactory ptySessionFactory, WebViewState stateCallback, StateAction stateProvider) {
        this.backState = ptySessionFactory;
        this.canGoBackCallback = stateCallback;
        this.sessionProvider = stateProvider;
    }

    @Override
    public final void onCanGoBack(GeckoSession geckoSession, boolean z) {
        // The same flag z goes to all three targets in this order, and sessionProvider is read
        // again on each call.
        this.backState.pipeFallback = z;
        this.canGoBackCallback.setLoading(z);
        ((MaintenanceListener) this.sessionProvider.get()).onBusyChanged(z);
    }

    @Override
    public final GeckoResult onLoadError(GeckoSession geckoSession, String uri, WebRequestError error) {
        MaintenanceListener maintenanceListener = (MaintenanceListener) this.sessionProvider.get();
        int i = error.code;
        // Codes 37 and 115 both give NETWORK_UNAVAILABLE, 51 gives TIMEOUT, 67 gives
        // CONNECTION_REFUSED, and any other code gives OTHER.
        maintenanceListener.onStateChanged(i != 37 ? i != 51 ? i != 67 ? i != 115 ? NavigationErrorType.OTHER : NavigationErrorType.NETWORK_UNAVAILABLE : NavigationErrorType.CONNECTION_REFUSED : NavigationErrorType.TIMEOUT : NavigationErrorType.NETWORK_UNAVAILABLE);
        // Null is returned for every error, so no GeckoResult is supplied.
        return null;
    }
}
