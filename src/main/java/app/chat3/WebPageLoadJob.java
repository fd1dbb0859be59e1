/*
 * Coroutine step that keeps a WebView in line with a BrowserTask. When the task is inactive,
 * awaiting confirmation or finished, it stops loading. When it is navigating or searching with a
 * url, it checks ArtifactStoreHolder.isApproved and records a failure in statusState and
 * errorState if refused. Otherwise it loads the url only for a new revision, session and url
 * triple, resetting the other captured states first. create copies every captured state into a new
 * instance, and invoke runs create and then invokeSuspend.
 */
package app.chat3;

import android.webkit.WebView;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.callbacks.BinaryFunction;
import core.ResultUtils;

public final class WebPageLoadJob extends ud.i_2 implements BinaryFunction {
    public final BrowserTask navigationState;
    public final MutableState webView;
    public final MutableState statusState;
    public final MutableState errorState;
    public final MutableState lastRequest;
    public final MutableState pendingResult;
    public final MutableIntState scrollState;
    public final MutableState pendingPage;
    public final MutableState currentPage;

    public WebPageLoadJob(BrowserTask browserTask, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableIntState mutableIntState, MutableState mutableState6, MutableState mutableState7, sd.d_2 continuation) {
        super(2, continuation);
        this.navigationState = browserTask;
        this.webView = mutableState;
        this.statusState = mutableState2;
        this.errorState = mutableState3;
        this.lastRequest = mutableState4;
        this.pendingResult = mutableState5;
        this.scrollState = mutableIntState;
        this.pendingPage = mutableState6;
        this.currentPage = mutableState7;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        MutableState mutableState = this.currentPage;
        return new WebPageLoadJob(this.navigationState, this.webView, this.statusState, this.errorState, this.lastRequest, this.pendingResult, this.scrollState, this.pendingPage, mutableState, continuation);
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((WebPageLoadJob) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        WebView webView = (WebView) this.webView.getValue();
        nd.a0_2 unit = nd.a0_2.a;
        // With no WebView yet nothing happens and no state changes.
        if (webView == null) {
            return unit;
        }
        BrowserTask browserTask = this.navigationState;
        String str = browserTask.url;
        BrowserTaskPhase phase = browserTask.phase;
        // Checked before any url handling, so a task awaiting confirmation does not start a load
        // here even when its url is set.
        if (!browserTask.active || phase == BrowserTaskPhase.AWAITING_CONFIRMATION || browserTask.isFinished()) {
            webView.stopLoading();
            return unit;
        }
        // Other phases with a url, and any phase without one, leave the current page as it is.
        if (str != null && (phase == BrowserTaskPhase.NAVIGATING || phase == BrowserTaskPhase.SEARCHING)) {
            if (!ArtifactStoreHolder.isApproved(browserTask.approvalScope, str, browserTask.approvalToken)) {
                NavigationError navigationError = NavigationError.FAIL;
                ComponentFactory.updateNavigation(this.statusState, this.errorState, navigationError, null, "\u5bfc\u822a\u6765\u6e90\u672a\u83b7\u6279\u51c6", null, false, null, 232);
                return unit;
            }
            String str2 = browserTask.sessionId;
            long j = browserTask.revision;
            // The revision, session id and url together identify one load; when this triple passes
            // the ee.l_2.e check against lastRequest, the block below is skipped, so running again
            // with the same triple does not reload.
            PageRequest pageRequest = new PageRequest(j, str2, str);
            MutableState mutableState = this.lastRequest;
            if (!ee.l_2.e((PageRequest) mutableState.getValue(), pageRequest)) {
                // The old load is stopped and the new request recorded before the resets and
                // loadUrl, so a later run treats this request as current.
                webView.stopLoading();
                mutableState.setValue(pageRequest);
                this.pendingResult.setValue(null);
                this.scrollState.setIntValue(0);
                MutableState mutableState2 = this.pendingPage;
                // A pending history command is consumed here whether or not it is used; it becomes
                // currentPage only when its url passes the same ee.l_2.e check against the url
                // about to load, otherwise currentPage is cleared.
                BrowserHistoryCommand browserHistoryCommand = (BrowserHistoryCommand) mutableState2.getValue();
                mutableState2.setValue(null);
                this.currentPage.setValue((browserHistoryCommand == null || !ee.l_2.e(browserHistoryCommand.url, str)) ? null : browserHistoryCommand);
                webView.loadUrl(str);
            }
        }
        return unit;
    }
}
