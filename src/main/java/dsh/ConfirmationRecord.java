package dsh;

/** What a confirmation outcome records: a one-line summary (McaMaintenanceContinuation logs it). */
public final class ConfirmationRecord {
    public final String summary;

    public ConfirmationRecord(String summary) {
        ee.l_2.i("summary", summary);
        this.summary = summary;
    }

    @Override
    public final String toString() {
        return "ConfirmationRecord(summary=" + this.summary + ")";
    }
}
