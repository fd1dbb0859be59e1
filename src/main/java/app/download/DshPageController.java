/*
 * Receives page callbacks through MaintenanceListener and turns them into updates on the session
 * view model's two holders: mutableState carries the WebState (URL, pending restore request,
 * generation) and mutableLoading carries the PageUiState used for loading, progress, busy and
 * error. Handlers also read and bump counters kept on the view model (pendingPath, currentUrl,
 * retryCount, timestamp, nextGen, nextSeq) that later callbacks read back, post notices through
 * sendText, or launch coroutines. Each handler that needs a WebState returns early when
 * mutableState holds something else. Popup and login callbacks reach the account controllers held
 * in the two MutableState fields.
 */
package app.download;

import android.content.Context;

import account.AuthAttempt;
import account.AuthPhase;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.callbacks.UnaryFunction;
import account.AccountAuthController;
import app.console.PopupKind;
import app.console.PopupRequest;
import app.download.SetEntriesContinuation;
import app.inference.AppUtils;
import app.sync.ChatStateHolder;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;
import dsh.model.FailureCode;
import dsh.model.RuntimeFailure;
import lang.Intrinsics;
import ranges.MathUtils;

public final class DshPageController implements MaintenanceListener {
    public final Context context;
    public final MutableState settingsState;
    public final DshSessionViewModel2 viewModel;
    /**
     * Read by onFailure and onIdle to reach the account controller whose login attempt may need
     * cancelling.
     */
    public final MutableState popupSession; 
    /**
     * Read by onRequestCreated; when it holds no controller, login popups are refused and other
     * popups go to AppUtils.tryOpenUrl.
     */
    public final MutableState authSession;
    /**
     * Scope for the popup work launched in onRequestCreated; the other handlers launch on the view
     * model's own scope.
     */
    public final CoroutineScope scope;

    public DshPageController(Context context, MutableState mutableState, DshSessionViewModel2 agentRunService, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope) {
        this.context = context;
        this.settingsState = mutableState;
        this.viewModel = agentRunService;
        this.popupSession = mutableState2;
        this.authSession = mutableState3;
        this.scope = coroutineScope;
    }

    @Override
    public final void onCompleted(String url, boolean z, boolean z2) {
        DshSessionViewModel2 agentRunService = this.viewModel;
        ChatStateHolder mutableState = agentRunService.mutableState;
        Object value = mutableState.getValue();
        WebState webState = value instanceof WebState ? (WebState) value : null;
        if (webState == null) {
            return;
        }
        String restoredPath = webState.restoredPath;
        boolean restoreApplied = webState.restoreApplied;
        String origin = webState.origin;
        if (z && !z2) {
            ChatStateHolder mutableLoading = agentRunService.mutableLoading;
            // Rereads the value and retries until compareAndSet accepts the copy, so a change made
            // to mutableLoading between read and write is not overwritten.
            while (true) {
                PageUiState value1 = (PageUiState) mutableLoading.getValue();
                ChatStateHolder stateFlowSync = mutableLoading;
                if (stateFlowSync.compareAndSet(value1, PageUiState.copy(value1, false, 100, false, null, 4))) {
                    break;
                } else {
                    mutableLoading = stateFlowSync;
                }
            }
            // Path of the loaded URL relative to origin; null skips the pendingPath, currentUrl
            // and URL updates below.
            String pathForOrigin = UrlValidator.pathForOrigin(url, origin);
            if (pathForOrigin != null) {
                agentRunService.pendingPath = pathForOrigin;
                // Example: restoreApplied false, restoredPath "/docs" and a page at "/" give z4
                // false, so the root page reached before the restore does not replace currentUrl;
                // with restoredPath null or a non-root page, z4 is true.
                boolean z4 = restoreApplied || restoredPath == null || !pathForOrigin.equals("/");
                // currentUrl holds the last path handed to McaServiceWork, so loading the same
                // path again launches no second job.
                if (z4 && !pathForOrigin.equals(agentRunService.currentUrl)) {
                    agentRunService.currentUrl = pathForOrigin;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(agentRunService), null, null, new McaServiceWork(agentRunService, pathForOrigin, null, 0), 3);
                }
                webState = WebState.copy(webState, origin.concat(pathForOrigin), 0, false, 0L, null, 491);
            }
            // Until restoreApplied is set, each completed load either attaches a RestoreRequest or
            // writes a copy without one.
            if (!restoreApplied) {
                String safePath = UrlValidator.safePath(restoredPath);
                // No restore is needed when safePath gives null, the saved path is the root, or it
                // is already the page just loaded; otherwise the target is origin followed by the
                // saved path.
                String concat = (safePath == null || safePath.equals("/") || Intrinsics.areEqual(UrlValidator.pathForOrigin(url, origin), safePath)) ? null : origin.concat(safePath);
                if (concat != null) {
                    // timestamp is bumped for every restore request and becomes its id; onTimeout
                    // clears a request only when the id it receives matches, so a late timeout for
                    // an older request leaves a newer one in place.
                    long j = agentRunService.timestamp + 1;
                    agentRunService.timestamp = j;
                    webState = WebState.copy(webState, null, 0, false, 0L, new RestoreRequest(j, concat), 127);
                } else {
                    webState = WebState.copy(webState, null, 0, false, 0L, null, 383);
                }
            }
            // Skips the write when nothing changed, so observers of mutableState see no repeated
            // equal value.
            if (!webState.equals(mutableState.getValue())) {
                mutableState.setValue(null, webState);
            }
        }
    }

    @Override
    public final void onCancelled() {
        ChatStateHolder mutableLoading = this.viewModel.mutableLoading;
        while (true) {
            PageUiState value = (PageUiState) mutableLoading.getValue();
            if (mutableLoading.compareAndSet(value, PageUiState.copy(value, false, 0, false, null, 6))) {
                return;
            }
        }
    }

    @Override
    public final void onClosed() {
        DshSessionViewModel2 agentRunService = this.viewModel;
        ChatStateHolder mutableState = agentRunService.mutableState;
        Object value = mutableState.getValue();
        WebState webState = value instanceof WebState ? (WebState) value : null;
        if (webState == null) {
            return;
        }
        // Normalizes the kept path: null and "/" are both stored as null, while "/chat" stays; the
        // URL built below maps null back to "/".
        String str = agentRunService.pendingPath;
        if (str == null) {
            str = "/";
        }
        if (str.equals("/")) {
            str = null;
        }
        agentRunService.pendingPath = str;
        agentRunService.retryCount = 0;
        long j = agentRunService.nextGen + 1;
        agentRunService.nextGen = j;
        long j2 = agentRunService.nextSeq + 1;
        agentRunService.nextSeq = j2;
        String origin = webState.origin;
        if (str == null) {
            str = "/";
        }
        mutableState.setValue(null, WebState.copy(webState, origin.concat(str), j2, false, j, null, 3));
        ChatStateHolder stateFlowSync = agentRunService.mutableLoading;
        stateFlowSync.getClass();
        stateFlowSync.setValue(null, new PageUiState(true, 14));
        agentRunService.sendText("DSH 页面渲染进程已重启，正在重新加载。");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(agentRunService), null, null, new McaServiceWork(agentRunService, null), 3);
    }

    @Override
    public final void onStateChanged(NavigationErrorType navigationErrorType) {
        DshSessionViewModel2 agentRunService = this.viewModel;
        ChatStateHolder stateFlowSync = agentRunService.mutableState;
        Object value = stateFlowSync.getValue();
        WebState webState = value instanceof WebState ? (WebState) value : null;
        if (webState == null) {
            return;
        }
        if (webState.authenticatedEntry) {
            // retryCount 0 and 1 launch a retry and become 1 and 2; the next error, at 2,
            // publishes the failure instead. onClosed and onElapsed reset it to 0.
            int i = agentRunService.retryCount;
            if (i < 2) {
                agentRunService.retryCount = i + 1;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(agentRunService), null, null, new McaServiceWork(agentRunService, webState, null, 2), 3);
                return;
            } else {
                agentRunService.publishError(org.mozilla.gecko.util.e_2.U(new RuntimeFailure(FailureCode.LOADER_NOT_READY, "The loopback DSH page did not answer the authenticated entry", true, null)), true);
                return;
            }
        }
        if (!agentRunService.retryWithSlash(webState)) {
            ChatStateHolder mutableLoading = agentRunService.mutableLoading;
            while (true) {
                PageUiState value2 = (PageUiState) mutableLoading.getValue();
                ChatStateHolder stateFlowSync2 = mutableLoading;
                if (stateFlowSync2.compareAndSet(value2, PageUiState.copy(value2, false, 0, false, new NetworkState(navigationErrorType), 6))) {
                    return;
                } else {
                    mutableLoading = stateFlowSync2;
                }
            }
        }
    }

    @Override
    public final void onRunnerReady(NavigationError navigationError) {
        String str;
        DshSessionViewModel2 agentRunService = this.viewModel;
        switch (navigationError.ordinal()) {
            case 0:
                str = "已阻止无效链接。";
                break;
            case 1:
                str = "已阻止非 http(s) 链接。";
                break;
            case 2:
                str = "已阻止包含用户名或密码的链接。";
                break;
            case 3:
                str = "已阻止过长链接。";
                break;
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
        agentRunService.sendText(str);
    }

    @Override
    public final void onReset() {
        ChatStateHolder mutableLoading = this.viewModel.mutableLoading;
        while (true) {
            PageUiState value = (PageUiState) mutableLoading.getValue();
            if (mutableLoading.compareAndSet(value, PageUiState.copy(value, true, 0, false, null, 4))) {
                return;
            }
        }
    }

    @Override
    public final void onStageChanged(int i) {
        DshSessionViewModel2 agentRunService = this.viewModel;
        if (i == 401 || i == 403) {
            agentRunService.reportAuthMissing();
            return;
        }
        ChatStateHolder mutableState = agentRunService.mutableState;
        Object value = mutableState.getValue();
        WebState webState = value instanceof WebState ? (WebState) value : null;
        if (webState == null) {
            return;
        }
        // Short-circuit: for an authenticated-entry page retryWithSlash is never called and the
        // error is shown directly.
        if (webState.authenticatedEntry || !agentRunService.retryWithSlash(webState)) {
            ChatStateHolder mutableLoading = agentRunService.mutableLoading;
            while (true) {
                PageUiState value2 = (PageUiState) mutableLoading.getValue();
                ChatStateHolder stateFlowSync = mutableLoading;
                if (stateFlowSync.compareAndSet(value2, PageUiState.copy(value2, false, 0, false, new HttpError(i), 6))) {
                    return;
                }
                mutableLoading = stateFlowSync;
            }
        }
    }

    @Override
    public final void onElapsed(long j) {
        DshSessionViewModel2 agentRunService = this.viewModel;
        ChatStateHolder stateFlowSync = agentRunService.mutableState;
        Object value = stateFlowSync.getValue();
        WebState webState = value instanceof WebState ? (WebState) value : null;
        if (webState == null || webState.webGeneration != j || !webState.authenticatedEntry) {
            return;
        }
        agentRunService.retryCount = 0;
        String origin = webState.origin;
        String str = agentRunService.pendingPath;
        if (str == null) {
            str = "/";
        }
        stateFlowSync.setValue(null, WebState.copy(webState, origin.concat(str), 0L, false, 0L, null, 43));
    }

    @Override
    public final void onFailure(FailureCause failureCause) {
        MutableState mutableState = this.popupSession;
        AccountAuthController authPopupDriver = (AccountAuthController) mutableState.getValue();
        if (authPopupDriver != null) {
            AuthAttempt authAttempt;
            synchronized (authPopupDriver.lock) {
                authAttempt = authPopupDriver.session;
            }
            // The session is read under the lock, and its phase is checked again under the lock
            // before cancelling, so only an attempt still in OPENING_POPUP is cancelled and its
            // markers cleared.
            if (authAttempt != null) {
                synchronized (authPopupDriver.lock) {
                    if (authAttempt.snapshot().phase == AuthPhase.OPENING_POPUP) {
                        authAttempt.cancel();
                        authPopupDriver.markerStore.clearAll();
                    }
                }
            }
        }
        int ordinal = failureCause.ordinal();
        DshSessionViewModel2 agentRunService = this.viewModel;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                agentRunService.sendText("已阻止该弹窗链接。");
                return;
            }
            return;
        }
        agentRunService.sendText("登录窗口等待超时，请重新发起登录。");
    }

    @Override
    public final void onIdle() {
        this.viewModel.reportAuthMissing();
        AccountAuthController authPopupDriver = (AccountAuthController) this.popupSession.getValue();
        if (authPopupDriver != null) {
            synchronized (authPopupDriver.lock) {
                synchronized (authPopupDriver.valueHolder.value) {
                }
            }
        }
    }

    @Override
    public final void onTimeout(long j) {
        DshSessionViewModel2 agentRunService = this.viewModel;
        ChatStateHolder mutableState = agentRunService.mutableState;
        Object value = mutableState.getValue();
        WebState webState = value instanceof WebState ? (WebState) value : null;
        if (webState == null) {
            return;
        }
        RestoreRequest request = webState.restoreRequest;
        if (request != null) {
            if (request.id == j) {
                mutableState.setValue(null, WebState.copy(webState, null, 0L, false, 0L, null, 127));
            }
        }
    }

    @Override
    public final void onMessage(String str) {
        if (AppUtils.tryOpenUrl(this.context, str, (UnaryFunction) this.settingsState.getValue())) {
            return;
        }
        this.viewModel.sendText("无法打开外部链接。");
    }

    @Override
    public final void onDetail(String str) {
        Intrinsics.checkNotNullParameter("text", str);
        this.viewModel.sendText(str);
    }

    @Override
    public final void onRequestCreated(PopupRequest popupRequest) {
        AccountAuthController authController = (AccountAuthController) this.authSession.getValue();
        DshSessionViewModel2 agentRunService = this.viewModel;
        Context context = this.context;
        MutableState mutableState = this.settingsState;
        if (authController == null) {
            if (popupRequest.kind == PopupKind.ACCOUNT_AUTH) {
                agentRunService.sendText("未接入账号登录浏览器，已阻止该登录窗口。");
                return;
            } else if (AppUtils.tryOpenUrl(context, popupRequest.url, (UnaryFunction) mutableState.getValue())) {
                return;
            } else {
                agentRunService.sendText("无法打开外部链接。");
                return;
            }
        }
        CoroutineLauncher.launch(this.scope, null, null, new SetEntriesContinuation(popupRequest, agentRunService, context, mutableState, authController, null, 19), 3);
    }

    @Override
    public final void onBusyChanged(boolean z) {
        ChatStateHolder mutableLoading = this.viewModel.mutableLoading;
        while (true) {
            PageUiState value = (PageUiState) mutableLoading.getValue();
            if (mutableLoading.compareAndSet(value, PageUiState.copy(value, false, 0, z, null, 11))) {
                return;
            }
        }
    }

    @Override
    public final void onProgress(int i) {
        ChatStateHolder mutableLoading = this.viewModel.mutableLoading;
        while (true) {
            PageUiState value = (PageUiState) mutableLoading.getValue();
            if (mutableLoading.compareAndSet(value, PageUiState.copy(value, false, MathUtils.clamp(i, 0, 100), false, null, 13))) {
                return;
            }
        }
    }
}
