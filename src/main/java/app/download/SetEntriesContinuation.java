package app.download;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import account.AccountAuthController;
import app.callbacks.UnaryFunction;
import app.console.ArchiveFailure;
import app.console.AuthFallback;
import app.console.PopupKind;
import app.console.PopupRequest;
import app.console.RejectedWithCode;
import app.console.AuthUnavailable;
import app.inference.AppUtils;

/**
 * The popup task DshPageController.onRequestCreated launches (kind 19) when an account-auth
 * controller is present: hands the request to the controller (which opens account popups itself and
 * forwards the others to the browser launcher) and reports what could not be opened. READING, from
 * the controller's results and the caller's no-controller branch (its messages reused): a popup no
 * browser handles is first tried as an external link (as without a controller), else "无法打开外部
 * 链接。"; an account attempt the controller refuses gets the blocked-login-window message; a stale
 * or mismatched request gets a short word from its code's name; an opened or expired popup reports
 * nothing. The controller's handle does not suspend, so the task runs to its end in one call.
 */
public final class SetEntriesContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PopupRequest request;
    public final DshSessionViewModel2 viewModel;
    public final Context context;
    public final MutableState urlOpener;
    public final AccountAuthController controller;
    public final int kind;

    public SetEntriesContinuation(PopupRequest request, DshSessionViewModel2 viewModel, Context context, MutableState urlOpener, AccountAuthController controller, Object completion, int kind) {
        this.request = request;
        this.viewModel = viewModel;
        this.context = context;
        this.urlOpener = urlOpener;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Object result = controller.handle(request, (sd.d_2) completion);
        if (result instanceof AuthUnavailable) {
            AuthFallback reason = ((AuthUnavailable) result).reason;
            if (reason == AuthFallback.ACCOUNT_ATTEMPT_UNAVAILABLE || request.kind == PopupKind.ACCOUNT_AUTH) {
                viewModel.sendText("未接入账号登录浏览器，已阻止该登录窗口。");
            } else if (!AppUtils.tryOpenUrl(context, request.url, (UnaryFunction) urlOpener.getValue())) {
                viewModel.sendText("无法打开外部链接。");
            }
        } else if (result instanceof RejectedWithCode) {
            // Short words from the codes' names (STALE_REQUEST, URL_MISMATCH); the first commit
            // holds no text for them.
            viewModel.sendText(((RejectedWithCode) result).reason == ArchiveFailure.URL_MISMATCH ? "链接不匹配" : "请求已过期");
        }
        return kotlin.Unit.INSTANCE;
    }
}
