package agent.dispatch;

/**
 * The running counts of one outbox reconcile pass (OutboxStore's reconcile): entries scanned, and
 * how many were settled, failed, expired, sent to review, deferred or skipped. The pass reports
 * them as its ReconcileReport.
 */
public final class ReconcileCounters {
    public int scanned;
    public int settled;
    public int failed;
    public int expired;
    public int needsReview;
    public int deferred;
    public int skipped;
}
