package com.ralbetro.mca;

/** Steps of the app's start, in the order StartupCoroutine runs them. */
public enum LoadStage {
    STARTING("正在启动"),
    PREPARING("读取启动诊断"),
    MIGRATING("迁移数据"),
    ASSEMBLING("准备模型仓库"),
    READING("初始化"),
    FINISHING("即将完成");

    public final String label;

    LoadStage(String label) {
        this.label = label;
    }
}
