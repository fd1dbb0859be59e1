package app.agent3;

/**
 * The state of the tuning job. TuningPanel's chips and auto-apply switch go by ordinal: IDLE (0),
 * SUCCEEDED (6) and FAILED (7) leave them enabled when the state is not busy, the others disable
 * them. label is the text the panel shows.
 */
public enum FailureKind {
    IDLE("空闲"),
    QUEUED("排队中"),
    VALIDATING("验证中"),
    RUNNING("运行中"),
    PAUSED("已暂停"),
    RECOVERING("恢复中"),
    SUCCEEDED("已完成"),
    FAILED("失败"),
    CANCELING("取消中");

    public final String label;

    FailureKind(String label) {
        this.label = label;
    }
}
