/*
 * Forwards GeckoSession page events to a MaintenanceListener. That listener is fetched with
 * stateHolder.b() at every call, so the one current at that moment receives the event. A page
 * start resets the listener and sets progress to 0. A successful stop sets progress to 100, calls
 * onCancelled, reports completion without a URL, and only then triggers eventSink.
 */
package app.browser2;

import org.mozilla.geckoview.GeckoSession;

import app.agent.ui2.ChatStateReset;
import app.download.MaintenanceListener;

/**
 * GeckoSession 的 ProgressDelegate（页面级事件转发给 MaintenanceListener）。
 */
public final class GeckoProgressListener implements GeckoSession.ProgressDelegate {
    public final StateAction stateHolder;
    public final ChatStateReset eventSink;

    public GeckoProgressListener(StateAction stateHolder, ChatStateReset eventSink) {
        this.stateHolder = stateHolder;
        this.eventSink = eventSink;
    }

    @Override
    public final void onPageStart(GeckoSession session, String url) {
        StateAction stateHolder = this.stateHolder;
        ((MaintenanceListener) stateHolder.b()).onReset();
        ((MaintenanceListener) stateHolder.b()).onProgress(0);
    }

    @Override
    public final void onPageStop(GeckoSession session, boolean success) {
        // A failed page load reports nothing, so progress stays wherever onPageStart or earlier
        // events left it.
        if (!success) {
            return;
        }
        StateAction stateHolder = this.stateHolder;
        ((MaintenanceListener) stateHolder.b()).onProgress(100);
        ((MaintenanceListener) stateHolder.b()).onCancelled();
        // 页面结束时 URL 未知，按同源、不带 token 上报完成。
        ((MaintenanceListener) stateHolder.b()).onCompleted(null, true, false);
        // The external sink runs only after the listener has seen all three completion calls.
        eventSink.b();
    }
}
