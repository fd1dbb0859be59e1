package agent.dispatch;

/**
 * The running counts of one pass over the dispatch outbox: entries examined, and how each ended
 * (dispatched, sent for review, expired, failed, deferred, skipped, handed off to another worker's
 * lease, settled). A pass reports them in its summary.
 */
public final class OutboxCursor {
    public int examined;
    public int dispatched;
    public int needsReview;
    public int expired;
    public int failed;
    public int deferred;
    public int skipped;
    public int handedOff;
    public int settled;

    public int getExamined() { return examined; }
    public void setExamined(int value) { examined = value; }
    public int getDispatched() { return dispatched; }
    public void setDispatched(int value) { dispatched = value; }
    public int getNeedsReview() { return needsReview; }
    public void setNeedsReview(int value) { needsReview = value; }
    public int getExpired() { return expired; }
    public void setExpired(int value) { expired = value; }
    public int getFailed() { return failed; }
    public void setFailed(int value) { failed = value; }
    public int getDeferred() { return deferred; }
    public void setDeferred(int value) { deferred = value; }
    public int getSkipped() { return skipped; }
    public void setSkipped(int value) { skipped = value; }
    public int getHandedOff() { return handedOff; }
    public void setHandedOff(int value) { handedOff = value; }
    public int getSettled() { return settled; }
    public void setSettled(int value) { settled = value; }

    @Override
    public String toString() {
        return "OutboxCursor(examined=" + examined + ", dispatched=" + dispatched + ", needsReview=" + needsReview
                + ", expired=" + expired + ", failed=" + failed + ", deferred=" + deferred + ", skipped=" + skipped
                + ", handedOff=" + handedOff + ", settled=" + settled + ")";
    }
}
