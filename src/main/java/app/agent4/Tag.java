package app.agent4;

/**
 * Where one tool call of the timeline stands, from its proposal through approval and running to
 * its outcome. The order is read by ordinal (the timeline's tone and final-state priority), so it
 * must not change. A group's state only moves to a higher rank; SUCCEEDED to NOT_EXECUTED are
 * final. name is the label the timeline row shows.
 */
public enum Tag {
    PROPOSED("已提出", 1),
    WAITING_APPROVAL("等待批准", 2),
    APPROVED("已批准", 3),
    RUNNING("运行中", 4),
    SUCCEEDED("成功", 5),
    FAILED("失败", 5),
    INTERRUPTED("已中断", 5),
    DENIED("已拒绝", 5),
    EXPIRED("已过期", 5),
    NOT_EXECUTED("未执行", 5),
    UNKNOWN("未知", 0);

    public final String name;
    private final int rank;

    Tag(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }

    public int rank() {
        return rank;
    }

    public boolean isFinal() {
        return ordinal() >= SUCCEEDED.ordinal() && ordinal() <= NOT_EXECUTED.ordinal();
    }
}
