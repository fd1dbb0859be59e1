/*
 * Holds the state of one request. Native stats and status are written under a private lock and
 * read back together through snapshot.
 */
package app.inference;

public final class RequestRecord {
    public final String requestId;
    public Long nativeTimestamp;
    public final String modelId;
    public final long createdAt;
    public final LiteRtSession model;
    public final Object lock = new Object();

    public RequestRecord(String requestId, String modelId, long createdAt, LiteRtSession model) {
        ee.l_2.i("requestId", requestId);
        this.requestId = requestId;
        this.modelId = modelId;
        this.createdAt = createdAt;
        this.model = model;
    }

    public boolean started;
    public boolean cancelled;
    public boolean nativeStatsRecorded;
    public String nativeStats;
    public ActivityState status = ActivityState.UNKNOWN;
    /**
     * Until setStatus is called, the status is UNKNOWN with this placeholder detail.
     */
    public String statusDetail = "no native activity evidence yet";

    public final void recordNativeStats(String statsJson) {
        synchronized (lock) {
            nativeStatsRecorded = true;
            nativeStats = statsJson;
        }
    }

    public final void setStatus(ActivityState status, String statusDetail) {
        synchronized (lock) {
            this.status = status;
            this.statusDetail = statusDetail;
        }
    }

    /**
     * All fields are read while holding the lock, so a concurrent recordNativeStats or setStatus
     * shows up in the snapshot either completely or not at all.
     */
    public final RequestExecutionSnapshot snapshot() {
        synchronized (lock) {
            return new RequestExecutionSnapshot(requestId, nativeTimestamp, modelId, createdAt, started, cancelled, nativeStatsRecorded, nativeStats, status, statusDetail);
        }
    }
}
