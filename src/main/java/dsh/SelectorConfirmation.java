package dsh;

/**
 * What the caller vouches for when it asks to confirm the committed selector after a start
 * (McaMaintenanceContinuation case 3): its detail becomes the quiescence evidence
 * (app.recovery.QuiescenceEvidence) of the confirming transaction.
 */
public final class SelectorConfirmation {
    public final String detail;

    public SelectorConfirmation(String detail) {
        ee.l_2.i("detail", detail);
        this.detail = detail;
    }

    @Override
    public final String toString() {
        return "SelectorConfirmation(detail=" + this.detail + ")";
    }
}
