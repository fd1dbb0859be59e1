/*
 * Stores the eleven arguments of a WebViewScreen call and runs that call again when invoked with a
 * composer. The two de.k_2 callbacks are adapted with de.Adapt.unary on each invoke, not at
 * construction.
 */
package app.browser2;

import androidx.compose.runtime.Composer;

import account.AccountAuthController;

import app.download.WebState;
import app.download.MaintenanceListener;
import app.download.SessionRegistry;

public final class ContentInvoker implements app.callbacks.BinaryFunction {
    public final WebState session;
    public final MaintenanceListener callbacks;
    public final WebViewState controller;
    public final de.k_2 onFirstFrame;
    public final SessionRegistry navigationState;
    public final AccountAuthController mediaFlow;
    public final long sessionKey;
    public final AccountAuthController downloadFlow;
    public final de.k_2 onDispose;
    public final ui.Modifier2 modifier;
    public final int backgroundColor;

    public ContentInvoker(WebState session, MaintenanceListener callbacks, WebViewState controller, de.k_2 onFirstFrame, SessionRegistry navigationState, AccountAuthController mediaFlow, long sessionKey, AccountAuthController downloadFlow, de.k_2 onDispose, ui.Modifier2 modifier, int backgroundColor) {
        this.session = session;
        this.callbacks = callbacks;
        this.controller = controller;
        this.onFirstFrame = onFirstFrame;
        this.navigationState = navigationState;
        this.mediaFlow = mediaFlow;
        this.sessionKey = sessionKey;
        this.downloadFlow = downloadFlow;
        this.onDispose = onDispose;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is touched only by getClass, so its
        // value is ignored, but a null there throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored backgroundColor value is ORed with 1 and passed through s_2.R, and the result
        // becomes WebViewScreen's flags argument.
        int flags = androidx.compose.runtime.s_2.R(this.backgroundColor | 1);
        WebViewSupport.WebViewScreen(this.session, this.callbacks, this.controller, de.Adapt.unary(this.onFirstFrame), this.navigationState, this.mediaFlow, this.sessionKey, this.downloadFlow, de.Adapt.unary(this.onDispose), this.modifier, composer, flags);
        return nd.a0_2.a;
    }
}
