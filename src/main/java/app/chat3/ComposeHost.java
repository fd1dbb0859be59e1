package app.chat3;

/** Which chat models a model menu lists: local or cloud ones. title heads the list. */
public enum ComposeHost {
    LOCAL("本地模型"),
    CLOUD("云端模型");

    public final String title;

    ComposeHost(String title) {
        this.title = title;
    }
}
