package app.agent3;

/** The lifecycle of the inference engine as the tuning panel shows it. label is the text shown. */
public enum EngineLifecycle {
    UNLOADED("未加载"),
    LOADING("加载中"),
    READY("就绪"),
    GENERATING("生成中"),
    RELOADING("重新加载中"),
    ROLLING_BACK("回滚中"),
    STOPPING("停止中"),
    ERROR("错误");

    public final String label;

    EngineLifecycle(String label) {
        this.label = label;
    }
}
