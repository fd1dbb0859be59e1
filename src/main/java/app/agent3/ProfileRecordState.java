package app.agent3;

/**
 * Where the loaded model's execution profile stands in the profile store: nothing recorded yet, a
 * change waiting to be committed, committed, or rolled back to the previous revision. label is
 * what the tuning panel shows.
 */
public enum ProfileRecordState {
    NONE("未记录"),
    PENDING("待提交"),
    COMMITTED("已记录"),
    ROLLED_BACK("已回滚");

    public final String label;

    ProfileRecordState(String label) {
        this.label = label;
    }
}
