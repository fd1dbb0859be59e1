package app.chat;

/**
 * A value check that may be unset: DispatchFunction kind 0 accepts every value while check is
 * null and asks the check otherwise. No builder of it is in the first commit.
 */
public final class ArraySchema {
    public final ApprovalChangedEvent check;

    public ArraySchema(ApprovalChangedEvent check) {
        this.check = check;
    }
}
