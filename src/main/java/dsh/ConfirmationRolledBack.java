package dsh;

/** A post-start upgrade confirmation outcome with its record (see ConfirmationResult). */
public final class ConfirmationRolledBack implements ConfirmationResult {
    public final ConfirmationRecord record;

    public ConfirmationRolledBack(ConfirmationRecord record) {
        ee.l_2.i("record", record);
        this.record = record;
    }

    @Override
    public final String toString() {
        return "ConfirmationRolledBack(record=" + this.record + ")";
    }
}
