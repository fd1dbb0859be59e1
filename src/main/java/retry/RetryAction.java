package retry;

/**
 * The DSH service link's retry as the browser-host page takes it (ConnectionManager.retryAction:
 * the link's restart after a lost presence session, which asks the gateway to reconnect), handed on
 * to AppUtils.renderBrowserHost.
 */
public interface RetryAction {
    void retry();
}
