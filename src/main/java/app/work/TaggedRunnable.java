/*
 * Runs one of several unrelated tasks chosen by caseIndex, using the target and three args stored
 * at construction. Case 0 gives work observers a work spec id and then schedules work. Case 1
 * evaluates JavaScript in a browser session's WebView and reports synchronous failure through a
 * continuation. Cases 2 and 3 are watchdogs: if their request is still active, they send a timeout
 * error and kill the process. Case 4 and the default forward to GeckoResult and GeckoSession
 * helpers.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import app.browser.BrowserErrorCode;
import app.browser.BrowserException;
import app.browser.BrowserSession;
import app.browser.BrowserTab2;
import app.browser.EvalResultCallback;

import com.ralbetro.mca.DryRunRequest;
import com.ralbetro.mca.ExecutionStageBase;
import com.ralbetro.mca.IsolatedNativeFailureDiagnostic;
import com.ralbetro.mca.LocalChatCallback;
import com.ralbetro.mca.ProbeRequest;
import com.ralbetro.mca.QairtDryRunWorkerService;
import com.ralbetro.mca.RemoteStatusListener;
import com.ralbetro.mca.RequestCallbackHolder;
import com.ralbetro.mca.RequestState;
import com.ralbetro.mca.SupportUtils;
import com.ralbetro.mca.TuningProbeWorkerService;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

import java.util.List;

// Runnable shared by several call sites; caseIndex selects the behaviour.
public final class TaggedRunnable implements Runnable {
    /**
     * Values 0 to 4 select named cases, and any other value runs the GeckoSession branch.
     */
    public final int caseIndex;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fields are stored as given. run casts them per case, so their types must match the chosen
     * case.
     */
    public TaggedRunnable(Object target, Object arg1, Object arg2, Object arg3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                List<WorkExecutionObserver> schedulers = (List<WorkExecutionObserver>) target;
                g7.h_2 workSpecId = (g7.h_2) arg1;
                a7.c_2 configuration = (a7.c_2) arg2;
                WorkDatabase workDatabase = (WorkDatabase) arg3;
                // Every observer receives the id before CommitCommitted.schedule runs with the
                // same observer list.
                for (WorkExecutionObserver observer : schedulers) {
                    observer.onWorkIdAvailable(workSpecId.a);
                }
                CommitCommitted.schedule(configuration, workDatabase, schedulers);
                return;
            case 1:
                BrowserSession session = (BrowserSession) target;
                String javascript = (String) arg1;
                dh.s_2 continuation = (dh.s_2) arg2;
                BrowserTab2 activeTab = (BrowserTab2) arg3;
                try {
                    android.webkit.WebView webView = session.webView;
                    // The script result arrives later through EvalResultCallback. Only exceptions
                    // thrown synchronously by this call are caught here.
                    webView.evaluateJavascript(javascript, new EvalResultCallback(activeTab, continuation));
                } catch (Throwable e) {
                    String message = e.getMessage();
                    // A null exception message is replaced by a fixed text, so the SCRIPT_FAILED
                    // error always carries one.
                    continuation.j0(new BrowserException(BrowserErrorCode.SCRIPT_FAILED, message == null ? "evaluateJavascript failed" : message));
                }
                return;
            case 2:
                QairtDryRunWorkerService dryRunService = (QairtDryRunWorkerService) target;
                RequestCallbackHolder frame = (RequestCallbackHolder) arg1;
                RemoteStatusListener remote = (RemoteStatusListener) arg2;
                DryRunRequest request = (DryRunRequest) arg3;
                boolean isActive;
                // The active request is compared under the service's lock, so a request that
                // finished or was replaced in the meantime is not timed out.
                synchronized (dryRunService.lock) {
                    isActive = dryRunService.active == frame;
                }
                if (isActive) {
                    // The limit passed here is 120000 ms. The error is sent before killProcess,
                    // because nothing in this process runs after the kill.
                    IsolatedNativeFailureDiagnostic value = ExecutionStageBase.timeoutFailure(120000L, frame.state, "worker_watchdog_timeout", null);
                    dryRunService.sendError(remote, request.requestId, value.code, value.message);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                }
                // A request that is no longer active leaves the process running.
                return;
            case 3:
                TuningProbeWorkerService probeService = (TuningProbeWorkerService) target;
                RequestState frame2 = (RequestState) arg1;
                com.ralbetro.mca.TuningProbeCallback remote2 = (com.ralbetro.mca.TuningProbeCallback) arg2;
                ProbeRequest request2 = (ProbeRequest) arg3;
                boolean isActive2;
                synchronized (probeService.getLock$app_release()) {
                    isActive2 = probeService.getActive$app_release() == frame2;
                }
                if (isActive2) {
                    // Same scheme as case 2, with a 420000 ms limit and the request tag, delivered
                    // through SupportUtils.deliverError.
                    IsolatedNativeFailureDiagnostic value2 = ExecutionStageBase.timeoutFailure(420000L, frame2.tag, "worker_watchdog_timeout", null);
                    SupportUtils.deliverError(probeService, remote2, request2.requestId, value2.code, value2.message);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                }
                return;
            case 4:
                // Passes the four fields, cast to Gecko types, to GeckoResult.c.
                GeckoResult.c((GeckoResult) target, (GeckoResult) arg1, (GeckoResult.OnValueListener) arg2, (GeckoResult.OnExceptionListener) arg3);
                return;
            default:
                // Passes the four fields to GeckoSession.i for a navigation load request.
                GeckoSession.i((GeckoSession) target, (GeckoSession.NavigationDelegate) arg1, (GeckoSession.NavigationDelegate.LoadRequest) arg2, (GeckoResult) arg3);
                return;
        }
    }
}
