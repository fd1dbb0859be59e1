/*
 * Renders one WebState into a Compose composer, using an engine fixed at construction. GECKOVIEW
 * goes to GeckoViewHost.renderGeckoView. Any other WebKernel value, null included, goes to
 * WebViewSupport.WebViewScreen, along with the session id, the layout registry, two
 * AccountAuthController values and an optional dismiss handler. Both paths pass a callback bound
 * to the callbacks view model's onFirstFrameRendered. Every input other than the three apply
 * arguments comes from final fields, so one instance always renders with the same model, status
 * and handlers.
 */
package app.download;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import com.ralbetro.mca.LambdaDispatcher;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import ee.Intrinsics;
import account.AccountAuthController;
import ee.FunctionReferenceBase;
import app.chat3.ActionDispatcher2;
import kotlin.Unit;
import app.browser2.GeckoViewHost;
import app.browser2.PopupConfig;
import app.browser2.WebKernel;
import app.browser2.WebViewState;
import app.browser2.WebViewSupport;

public final class ConsoleWebContent implements TernaryFunction {
    public final WebKernel engine;
    public final DshPageController model;
    public final WebViewState status;
    public final DshSessionViewModel2 callbacks;
    public final SessionRegistry layout;
    public final MutableState primaryState;
    public final long sessionId;
    public final MutableState secondaryState;
    public final UnaryFunction onDismiss;
    public final ValueSupplier onAction;
    public final PopupConfig handler;

    public ConsoleWebContent(WebKernel engine, DshPageController model, WebViewState status, DshSessionViewModel2 callbacks, SessionRegistry layout, MutableState primaryState, long sessionId, MutableState secondaryState, UnaryFunction onDismiss, ValueSupplier onAction, PopupConfig handler) {
        this.engine = engine;
        this.model = model;
        this.status = status;
        this.callbacks = callbacks;
        this.layout = layout;
        this.primaryState = primaryState;
        this.sessionId = sessionId;
        this.secondaryState = secondaryState;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        WebState web = (WebState) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        Intrinsics.i("web", web);
        // One of bits 2 and 4 is added to changed only when neither is already set: 4 if
        // composer.g(web) is true, else 2.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).g(web) ? 4 : 2;
        }
        // The body runs only when U returns true for bit 1 of changed and the test changed & 19 !=
        // 18. Otherwise only X is called and neither renderer runs.
        if (((ComposerImpl) composer).U(changed & 1, (changed & 19) != 18)) {
            ((ComposerImpl) composer).b0(-881290450, ((ComposerImpl) composer).I(web.epoch, web.webGeneration));
            // Each d0 below is closed by a q(false) on the same path, and the final q(false) after
            // the branch pairs with the b0 call. Edits to either branch need to keep these calls
            // paired.
            WebKernel webKernel = this.engine;
            // This is an identity comparison, so a null engine also takes the WebViewScreen
            // branch.
            if (webKernel == WebKernel.GECKOVIEW) {
                ((ComposerImpl) composer).d0(-1550152432);
                boolean zI = ((ComposerImpl) composer).i(this.callbacks);
                Object objR = ((ComposerImpl) composer).R();
                DshPageController dshPageController = this.model;
                WebViewState webViewState = this.status;
                DshSessionViewModel2 dshSessionViewModel2 = this.callbacks;
                Object obj = androidx.compose.runtime.l_2.a;
                // A new ActionDispatcher2 for onFirstFrameRendered(long) is built and passed to n0
                // only when i(callbacks) is true or R() returned the sentinel l_2.a. Otherwise the
                // object R() returned is used as the callback. The two branches differ only in the
                // last constructor argument, 11 here and 12 below.
                if (zI || objR == obj) {
                    objR = new ActionDispatcher2(1, dshSessionViewModel2, DshSessionViewModel2.class, "onFirstFrameRendered", "onFirstFrameRendered(J)V", 0, 0, 11);
                    ((ComposerImpl) composer).n0(objR);
                }
                GeckoViewHost.renderGeckoView(web, dshPageController, webViewState, (UnaryFunction) (FunctionReferenceBase) objR, w.w1_2.c, composer, (changed & 14) | 25088);
                ((ComposerImpl) composer).q(false);
            } else {
                ((ComposerImpl) composer).d0(-1549734645);
                boolean zI2 = ((ComposerImpl) composer).i(this.callbacks);
                Object objR2 = ((ComposerImpl) composer).R();
                DshPageController dshPageController2 = this.model;
                WebViewState webViewState2 = this.status;
                DshSessionViewModel2 dshSessionViewModel22 = this.callbacks;
                Object obj2 = androidx.compose.runtime.l_2.a;
                if (zI2 || objR2 == obj2) {
                    objR2 = new ActionDispatcher2(1, dshSessionViewModel22, DshSessionViewModel2.class, "onFirstFrameRendered", "onFirstFrameRendered(J)V", 0, 0, 12);
                    ((ComposerImpl) composer).n0(objR2);
                }
                UnaryFunction unaryFunction = (UnaryFunction) (FunctionReferenceBase) objR2;
                // Both states are read and cast on every run of this branch, so each must hold an
                // AccountAuthController or null.
                AccountAuthController accountAuthController = (AccountAuthController) this.primaryState.getValue();
                AccountAuthController accountAuthController2 = (AccountAuthController) this.secondaryState.getValue();
                UnaryFunction unaryFunction2 = this.onDismiss;
                UnaryFunction unaryFunctionAdd = null;
                // With no onDismiss, no wrapper is built and WebViewScreen receives null. The d0
                // call with its own key is still closed by q(false).
                if (unaryFunction2 == null) {
                    ((ComposerImpl) composer).d0(-1548999295);
                    ((ComposerImpl) composer).q(false);
                } else {
                    ((ComposerImpl) composer).d0(-1548999294);
                    ValueSupplier valueSupplier = this.onAction;
                    // Using | rather than || makes both g calls run every time. The
                    // LambdaDispatcher over handler, onAction and onDismiss is rebuilt when either
                    // call returns true or R() gave the sentinel.
                    boolean zG = ((ComposerImpl) composer).g(valueSupplier) | ((ComposerImpl) composer).g(this.onDismiss);
                    Object objR3 = ((ComposerImpl) composer).R();
                    if (zG || objR3 == obj2) {
                        objR3 = new LambdaDispatcher(this.handler, valueSupplier, unaryFunction2, 28);
                        ((ComposerImpl) composer).n0(objR3);
                    }
                    UnaryFunction unaryFunction3 = (UnaryFunction) objR3;
                    ((ComposerImpl) composer).q(false);
                    unaryFunctionAdd = unaryFunction3;
                }
                WebViewSupport.WebViewScreen(web, dshPageController2, webViewState2, unaryFunction, this.layout, accountAuthController, this.sessionId, accountAuthController2, unaryFunctionAdd, w.w1_2.c, composer, (changed & 14) | 33280);
                ((ComposerImpl) composer).q(false);
            }
            ((ComposerImpl) composer).q(false);
        } else {
            ((ComposerImpl) composer).X();
        }
        return Unit.INSTANCE;
    }
}
