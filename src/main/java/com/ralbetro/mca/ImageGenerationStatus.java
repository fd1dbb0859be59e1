package com.ralbetro.mca;

/** Life cycle of an image job. terminal (also isTerminal, finished, done) is true once nothing more will happen; failed marks the unhappy ends. */
public enum ImageGenerationStatus {
    QUEUED("排队中", false, false),
    PREPARING("准备中", false, false),
    RUNNING("运行中", false, false),
    GENERATING("生成中", false, false),
    STOPPING("正在停止", false, false),
    OVERDUE("超时", false, false),
    SUCCEEDED("已完成", true, false),
    COMPLETED("已完成", true, false),
    PERSISTED("已保存", true, false),
    FAILED("失败", true, true),
    CANCELLED("已取消", true, true),
    STOPPED("已停止", true, true);

    public final String label;
    public final boolean terminal;
    public final boolean failed;
    public final boolean isTerminal;
    public final boolean finished;
    public final boolean done;

    ImageGenerationStatus(String label, boolean terminal, boolean failed) {
        this.label = label;
        this.terminal = terminal;
        this.failed = failed;
        this.isTerminal = terminal;
        this.finished = terminal;
        this.done = terminal;
    }
}
