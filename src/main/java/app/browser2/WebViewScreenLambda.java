package app.browser2;

import androidx.compose.runtime.Composer;

import account.AccountAuthController;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.download.MaintenanceListener;
import app.download.SessionRegistry;
import app.download.WebState;
import kotlin.Unit;
import ui.Modifier2;

/**
 * WebViewSupport.WebViewScreen's restart block: composes the screen again with the arguments it was composed with
 * and its changed flags with bit 0 set.
 */
public final class WebViewScreenLambda implements BinaryFunction {
    public final WebState webState;
    public final MaintenanceListener callbacks;
    public final WebViewState webViewState;
    public final UnaryFunction onFirstFrameRendered;
    public final SessionRegistry popupCoordinator;
    public final AccountAuthController accountAuthMatcher;
    public final long stamp;
    public final AccountAuthController secondAuthMatcher;
    public final UnaryFunction optionalCallback;
    public final Modifier2 modifier;
    public final int changed;

    public WebViewScreenLambda(WebState webState, MaintenanceListener callbacks, WebViewState webViewState, UnaryFunction onFirstFrameRendered,
            SessionRegistry popupCoordinator, AccountAuthController accountAuthMatcher, long stamp, AccountAuthController secondAuthMatcher,
            UnaryFunction optionalCallback, Modifier2 modifier, int changed) {
        this.webState = webState;
        this.callbacks = callbacks;
        this.webViewState = webViewState;
        this.onFirstFrameRendered = onFirstFrameRendered;
        this.popupCoordinator = popupCoordinator;
        this.accountAuthMatcher = accountAuthMatcher;
        this.stamp = stamp;
        this.secondAuthMatcher = secondAuthMatcher;
        this.optionalCallback = optionalCallback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        WebViewSupport.WebViewScreen(this.webState, this.callbacks, this.webViewState, this.onFirstFrameRendered, this.popupCoordinator,
                this.accountAuthMatcher, this.stamp, this.secondAuthMatcher, this.optionalCallback, this.modifier, (Composer) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return Unit.INSTANCE;
    }
}
