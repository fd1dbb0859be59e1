package app.localapi;

/**
 * The Local API's single generation slot while a request holds it: the request and response ids
 * (empty until assigned) and the generation's job once it runs. It is compared by identity, so a
 * stale lease never frees a newer one's slot.
 */
public final class GenerationLease {
    public volatile String requestId = "";
    public volatile String responseId = "";
    public volatile dh.e1_2 job;

    @Override
    public String toString() {
        return "GenerationLease(requestId=" + this.requestId + ", responseId=" + this.responseId + ", job=" + this.job + ")";
    }
}
