package dsh;

/** A post-start upgrade confirmation outcome with its record (see ConfirmationResult). */
public final class ConfirmationPending implements ConfirmationResult {
    public final ConfirmationRecord record;

    public ConfirmationPending(ConfirmationRecord record) {
        ee.l_2.i("record", record);
        this.record = record;
    }

    @Override
    public final String toString() {
        return "ConfirmationPending(record=" + this.record + ")";
    }
}
