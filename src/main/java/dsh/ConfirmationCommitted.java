package dsh;

/** A post-start upgrade confirmation outcome with its record (see ConfirmationResult). */
public final class ConfirmationCommitted implements ConfirmationResult {
    public final ConfirmationRecord record;

    public ConfirmationCommitted(ConfirmationRecord record) {
        ee.l_2.i("record", record);
        this.record = record;
    }

    @Override
    public final String toString() {
        return "ConfirmationCommitted(record=" + this.record + ")";
    }
}
